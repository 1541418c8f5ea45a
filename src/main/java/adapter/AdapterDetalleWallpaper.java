/*
 * Fills a RecyclerView from a list of Wallpaper items, and each row shows its image, loaded by
 * Picasso with a placeholder while it downloads. Tapping a row opens a dialog with the same image,
 * this time scaled to fit whole. The dialog's download button either shows the activity's
 * interstitial ad, if one is loaded, or closes the dialog and passes the image URL to whatever app
 * handles ACTION_VIEW. The adapter holds a VistaDetalleWallpaper rather than a plain Context
 * because the button reads that activity's mInterstitialAd field.
 */
package adapter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import models.Wallpaper;

import tv.argentinaenvivo.gratis.R;
import tv.argentinaenvivo.gratis.VistaDetalleWallpaper;

public class AdapterDetalleWallpaper extends RecyclerView.Adapter<AdapterDetalleWallpaper.MyViewHolder> {
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it directly, so
     * changes the caller makes to this list appear only after a notify call.
     */
    private List<Wallpaper> wall;
    private VistaDetalleWallpaper ctx;

    public AdapterDetalleWallpaper(List<Wallpaper> list, VistaDetalleWallpaper contexto) {
        this.wall = list;
        this.ctx = contexto;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_detalle_wallpaper, viewGroup, false));
    }

    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        final Wallpaper em = wall.get(position);

        // centerCrop fills the row tile and may cut off the edges, unlike the centerInside used
        // for the full image in the dialog.
        Picasso.with(ctx).load(em.getUrl_imagen()).fit().centerCrop().placeholder(R.drawable.nath).into(myViewHolder.image);
        myViewHolder.row_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mostrar(em.getUrl_imagen());
            }
        });
    }

    public int getItemCount() {
        return this.wall.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        FrameLayout contenedor;
        public ImageView imagen;
        private CardView row_tv;
        ImageView image;

        public MyViewHolder(View view) {
            super(view);
            this.row_tv = view.findViewById(R.id.row_tv);
            this.image = view.findViewById(R.id.image);
        }
    }

    private void mostrar(final String imagen) {
        final Dialog dialog = new Dialog(this.ctx);
        dialog.setContentView(R.layout.layout_ver_wallpaper);
        dialog.setCancelable(true);
        ImageView vista = dialog.findViewById(R.id.imagen);
        Button btn_descargar = dialog.findViewById(R.id.btn_descargar);
        Picasso.with(this.ctx).load(imagen).fit().centerInside().placeholder(R.drawable.nath).into(vista);
        btn_descargar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With an ad loaded, only the ad is shown: the dialog stays open and the URL is
                // not opened. The image URL is opened only by a tap made while no ad is loaded.
                if (ctx.mInterstitialAd.isLoaded())
                {
                    ctx.mInterstitialAd.show();
                }
                else
                {
                    dialog.dismiss();
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(imagen)));
                }
            }});
        dialog.show();
        // This must follow show(), since the window is only laid out once shown.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
