package tv.argentinaenvivo.gratis;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;

import adapter.AdapterDetalleWallpaper;
import utils.Datos;

/**
 * The images of the category whose id came in the extra "_id".
 */
public class VistaDetalleWallpaper extends Activity {
    /** Shown instead of the download while an ad is loaded. */
    public InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Public and not final: the download button reads it at tap time, so the tests can replace
        // it after onCreate and the new one takes effect.
        mInterstitialAd = new InterstitialAd(this);
        RecyclerView lista = new RecyclerView(this);
        lista.setLayoutManager(new GridLayoutManager(this, 2));
        // A missing "_id" gives -1; unless some category has that id, the grid is empty.
        lista.setAdapter(new AdapterDetalleWallpaper(Datos.imagenes(this, getIntent().getIntExtra("_id", -1)), this));
        setContentView(lista);
    }
}
