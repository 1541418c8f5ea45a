/*
 * Shows a searchable list of TV channels, each row with the upper-cased name and a Picasso-loaded
 * image. A tap writes the channel's image URL, its name and a playback URL into static Constantes
 * fields. It then starts one of two player activities, depending on whether the channel has a web
 * address. Search goes through getFilter, which scans the constructor's full list and publishes
 * its result into tv, the list that binding and getItemCount read.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import models.TV;

import tv.argentinaenvivo.gratis.R;
import tv.argentinaenvivo.gratis.VistaReproductor;
import tv.argentinaenvivo.gratis.VistaReproductorWeb;

import utils.Constantes;

public class AdapterListaTV extends RecyclerView.Adapter<AdapterListaTV.MyViewHolder> implements Filterable {
    private Context ctx;
    private List<TV> tv;
    /**
     * Kept unchanged as the base for searches. tv starts as the same list and is replaced by
     * filter results.
     */
    private List<TV> listaCompleta;

    public AdapterListaTV(List<TV> tv, Context ctx) {
        this.tv = tv;
        listaCompleta = tv;
        this.ctx = ctx;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_elemento, viewGroup, false));
    }

    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        final TV em = tv.get(position);
        myViewHolder.name.setText(em.getNombre().toUpperCase().trim());
        Picasso.with(ctx).load(em.getUrl_imagen()).fit().centerCrop().placeholder(R.drawable.nath).into(myViewHolder.image);
        myViewHolder.row_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // These two fields are set in both branches; only URL_REPRODUCTOR depends on the
                // branch taken.
                Constantes.URL_IMAGEN_EMISORA = em.getUrl_imagen();
                Constantes.NOMBRE_EMISORA = em.getNombre();
                // An empty web field selects the native player, which is fed getUrl_reproductor.
                // Any other value selects the web player, and that web address goes into the same
                // URL_REPRODUCTOR field.
                if (em.getWeb().equals(""))
                {
                    Constantes.URL_REPRODUCTOR = em.getUrl_reproductor();
                    ctx.startActivity(new Intent(ctx, VistaReproductor.class));
                }
                else
                {
                    Constantes.URL_REPRODUCTOR = em.getWeb();
                    ctx.startActivity(new Intent(ctx, VistaReproductorWeb.class));
                }
            }
        });
    }

    public int getItemCount() {
        return this.tv.size();
    }

    public Filter getFilter() {
        return new Filter() {
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<TV> lista;
                // An empty query republishes the full list itself rather than a copy.
                if (charString.isEmpty()) {
                    lista = listaCompleta;
                } else {
                    ArrayList<TV> filteredList = new ArrayList<TV>();
                    for (TV em : listaCompleta) {
                        // This is a case-insensitive substring match on the name, in list order.
                        // The query "tv" keeps "TV Norte" and "Canal TV" and drops "Canal Sur".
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
                // Swapping the reference and notifying redraws every row. Item positions from
                // before the swap no longer match.
                AdapterListaTV.this.tv = (ArrayList<TV>) filterResults.values;
                AdapterListaTV.this.notifyDataSetChanged();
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
}
