/*
 * Shows Wallpaper items as rows with the upper-cased name and a Picasso-loaded, center-cropped
 * image over a placeholder. Tapping a row starts VistaDetalleWallpaper with the item's id as the
 * "_id" extra, so the detail screen receives an id rather than the image or its URL. The list is
 * read straight from the constructor's reference, with no filtering.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import models.Wallpaper;

import tv.argentinaenvivo.gratis.R;
import tv.argentinaenvivo.gratis.VistaDetalleWallpaper;

public class AdapterWallpaper extends RecyclerView.Adapter<AdapterWallpaper.MyViewHolder> {
    private Context ctx;
    /**
     * Used as given, not copied. getItemCount and binding read it directly, so changes made by the
     * caller appear only after a notify call.
     */
    private List<Wallpaper> wall;

    public AdapterWallpaper(List<Wallpaper> list, Context contexto) {
        this.wall = list;
        this.ctx = contexto;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_elemento_wallpaper, viewGroup, false));
    }

    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        final Wallpaper em = wall.get(position);
        myViewHolder.name.setText(em.getNombre().toUpperCase().trim());
        Picasso.with(ctx).load(em.getUrl_imagen()).fit().centerCrop().placeholder(R.drawable.nath).into(myViewHolder.image);
        myViewHolder.row_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(ctx, VistaDetalleWallpaper.class);
                // Only the id travels in the Intent. The "_id" key must match the key the
                // receiving activity looks up.
                i.putExtra("_id", em.getId());
                ctx.startActivity(i);
            }
        });
    }

    public int getItemCount() {
        return this.wall.size();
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
