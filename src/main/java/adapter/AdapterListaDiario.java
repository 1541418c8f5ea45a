/*
 * Shows a searchable list of Diario entries, each row with the upper-cased name and a
 * Picasso-loaded image, and opens VistaDiario when a row is tapped. The tapped entry's URL is
 * passed through the static Constantes.URL_DIARIO rather than as an Intent extra. Search runs
 * through getFilter: the filter reads the full list kept at construction and publishes a new list
 * into diarios, which both onBindViewHolder and getItemCount read.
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

import models.Diario;

import tv.argentinaenvivo.gratis.R;
import tv.argentinaenvivo.gratis.VistaDiario;

import utils.Constantes;

public class AdapterListaDiario extends RecyclerView.Adapter<AdapterListaDiario.MyViewHolder> implements Filterable {
    /**
     * Starts as the same list as listaCompleta and is replaced by each published filter result.
     * The positions passed to onBindViewHolder index into this list.
     */
    private List<Diario> diarios;
    /**
     * The full list given to the constructor; diarios is the list currently shown.
     */
    private List<Diario> listaCompleta;
    private Context ctx;

    public AdapterListaDiario(List<Diario> list, Context contexto) {
        this.diarios = list;
        this.listaCompleta = list;
        this.ctx = contexto;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_elemento, viewGroup, false));
    }

    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        final Diario em = diarios.get(position);
        // Upper-casing affects only the display. Filtering compares lower-cased names, so case
        // never changes which entries match.
        myViewHolder.name.setText(em.getNombre().toUpperCase().trim());
        Picasso.with(ctx).load(em.getImagen()).fit().centerCrop().placeholder(R.drawable.nath).into(myViewHolder.image);
        myViewHolder.row_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Written before startActivity. The field is static and shared, so a later tap
                // overwrites it.
                Constantes.URL_DIARIO = em.getUrl();
                ctx.startActivity(new Intent(ctx, VistaDiario.class));
            }
        });
    }

    public int getItemCount() {
        return this.diarios.size();
    }

    public Filter getFilter() {
        return new Filter() {
            // Runs off the UI thread, so it only builds the result; publishResults swaps it in.
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Diario> lista;
                // An empty query skips the loop and republishes the full list itself.
                if (charString.isEmpty()) {
                    lista = listaCompleta;
                } else {
                    ArrayList<Diario> filteredList = new ArrayList<Diario>();
                    for (Diario em : listaCompleta) {
                        // This is a case-insensitive substring match on the name, and
                        // listaCompleta's order is kept. With names "Diario Sur" and "El Norte",
                        // the query "SUR" lowers to "sur" and keeps only "Diario Sur".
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
                // Replacing the list reference and calling notifyDataSetChanged redraws every row
                // against the new contents.
                AdapterListaDiario.this.diarios = (ArrayList<Diario>) filterResults.values;
                AdapterListaDiario.this.notifyDataSetChanged();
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
