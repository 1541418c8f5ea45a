/*
 * Lists radio stations (Emisora) with a search filter and highlights the last tapped row. A tap
 * stores the station's image URL, stream URL and name in static Constantes fields and resets the
 * shared ActivityPrincipal.mp player. It then shows a non-cancelable loading dialog while a worker
 * thread sets the stream and prepares the player. The result goes back to the hosting
 * Fragment_Radio on the UI thread: on success the play control is shown, and on failure an error
 * message replaces it. The adapter holds the fragment to reach its activity, its strings, its
 * controles and txt_mensajes views, and the static boton_acciones.
 */
package adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import fragments.Fragment_Radio;

import java.util.ArrayList;
import java.util.List;

import models.Emisora;

import tv.argentinaenvivo.gratis.ActivityPrincipal;
import tv.argentinaenvivo.gratis.R;

import utils.Constantes;

public class AdapterListaRadios extends RecyclerView.Adapter<AdapterListaRadios.MyViewHolder> implements Filterable {
    /**
     * Adapter position of the highlighted row, or -1 for none. It indexes the current emisoras
     * list, so it is reset whenever that list is replaced.
     */
    private int row_index;
    private Fragment_Radio fragment;
    private List<Emisora> emisoras;
    /**
     * Full list from the constructor. The filter searches this list, never the emisoras list
     * currently shown.
     */
    private List<Emisora> listaCompleta;

    public AdapterListaRadios(List<Emisora> emisoras, Fragment_Radio fragment) {
        this.row_index = -1;
        this.emisoras = emisoras;
        listaCompleta = emisoras;
        this.fragment = fragment;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_elemento, viewGroup, false));
    }

    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Emisora em = emisoras.get(position);

        holder.name.setText(em.getNombre().toUpperCase().trim());
        Picasso.with(this.fragment.getActivity()).load(em.getUrl_imagen()).fit().centerCrop().placeholder(R.drawable.nath).into(holder.image);
        holder.row_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                Constantes.URL_IMAGEN_EMISORA = em.getUrl_imagen();
                Constantes.URL_REPRODUCTOR = em.getUrl_reproductor();
                Constantes.NOMBRE_EMISORA = em.getNombre();
                // reset returns the MediaPlayer to its idle state, the only state in which
                // setDataSource may be called. A station that is already playing or prepared is
                // therefore stopped before the new one is set.
                ActivityPrincipal.mp.reset();
                // Storing the position and notifying the whole data set lets onBindViewHolder
                // repaint both the old and the new highlighted rows.
                row_index = position;
                notifyDataSetChanged();
                final AlertDialog  alert = new AlertDialog.Builder(fragment.getActivity()).
                        setTitle(fragment.getString(R.string.titulo_mensaje_carga)).
                        setMessage(fragment.getString(R.string.cuerpo_mensaje_carga)).setCancelable(false).create();
                alert.show();
                // prepare() blocks on the network, so it runs on a worker thread; any UI change
                // goes back through runOnUiThread, on the activity taken while still attached.
                final Activity activity = fragment.getActivity();
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            // If setDataSource or prepare throws, for example on an unreachable
                            // stream, control goes to the catch block and none of the success UI
                            // runs.
                            ActivityPrincipal.mp.setDataSource(Constantes.URL_REPRODUCTOR);
                            ActivityPrincipal.mp.prepare();
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    Fragment_Radio.boton_acciones.setBackgroundResource(0);
                                    Fragment_Radio.boton_acciones.setBackgroundResource(R.drawable.selector_play);

                                    // The controls are made visible whether the load succeeds or
                                    // fails.
                                    if (fragment.controles.getVisibility() == View.GONE)
                                    {
                                        fragment.controles.setVisibility(View.VISIBLE);
                                    }
                                    // If an earlier failure left the error text showing, it is
                                    // hidden and the action button is restored, undoing what the
                                    // catch branch below does.
                                    if (fragment.txt_mensajes.getVisibility() == View.VISIBLE)
                                    {
                                        Fragment_Radio.boton_acciones.setVisibility(View.VISIBLE);
                                        fragment.txt_mensajes.setVisibility(View.GONE);
                                    }

                                    if (alert.isShowing())
                                    {
                                        alert.dismiss();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    // Resetting again leaves the player idle, so a later tap can
                                    // set a new source without an illegal-state error.
                                    ActivityPrincipal.mp.reset();
                                    if (fragment.controles.getVisibility() == View.GONE)
                                    {
                                        fragment.controles.setVisibility(View.VISIBLE);
                                    }
                                    // The button is hidden and the error text shown, so the user
                                    // cannot press play on a player that has nothing prepared.
                                    fragment.txt_mensajes.setText(activity.getString(R.string.mensaje_error_seleccion_radio));
                                    Fragment_Radio.boton_acciones.setVisibility(View.GONE);
                                    fragment.txt_mensajes.setVisibility(View.VISIBLE);

                                    if (alert.isShowing())
                                    {
                                        alert.dismiss();
                                    }
                                }
                            });
                        }
                    }
                }).start();
            }
        });

        // Every bind sets a colour in both cases, because a recycled holder may still carry the
        // highlight from another position.
        if (this.row_index == position)
        {
            holder.row_tv.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.colorSeleccionado));
        }
        else
        {
            holder.row_tv.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), R.color.textoBlanco));
        }
    }

    public int getItemCount() {
        return this.emisoras.size();
    }

    public Filter getFilter() {
        return new Filter() {
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Emisora> lista;
                if (charString.isEmpty()) {
                    lista = listaCompleta;
                } else {
                    ArrayList<Emisora> filteredList = new ArrayList<Emisora>();
                    // Uses the same case-insensitive substring match on the station name. An empty
                    // query instead republishes listaCompleta unchanged.
                    for (Emisora em : listaCompleta) {
                        if (em.getNombre().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(em);
                        }
                    }
                    lista = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = lista;
                return filterResults;
            }

            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                AdapterListaRadios.this.emisoras = (ArrayList<Emisora>) filterResults.values;
                // Positions shift when the list changes, so the highlight is cleared rather than
                // left on whichever station now sits at the old index.
                AdapterListaRadios.this.row_index = -1;
                AdapterListaRadios.this.notifyDataSetChanged();
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        FrameLayout contenedor;
        public ImageView imagen;
        TextView name;
        private CardView row_tv;
        public TextView txt_titulo;
        ImageView image;

        public MyViewHolder(View view) {
            super(view);
            this.row_tv = view.findViewById(R.id.row_tv);
            this.name = view.findViewById(R.id.name);
            this.image = view.findViewById(R.id.image);
        }
    }

    /**
     * Shows the same non-cancelable loading dialog as a row tap, but closes it with a Handler
     * timer instead of from a load result.
     */
    private void show_dialog() {
        final AlertDialog alert = new AlertDialog.Builder(fragment.getActivity()).
                setTitle(fragment.getString(R.string.titulo_mensaje_carga)).
                setMessage(fragment.getString(R.string.cuerpo_mensaje_carga)).setCancelable(false).create();
        alert.show();
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            public void run() {
                if (alert.isShowing())
                {
                    alert.dismiss();
                }
            }
        };
        // Whichever dismissal comes first, the listener removes the pending runnable, so the
        // handler no longer holds the dialog after it is gone.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                handler.removeCallbacks(runnable);
            }
        });
        // Closes the loading dialog after 10 seconds
        handler.postDelayed(runnable, 10000L);
    }
}
