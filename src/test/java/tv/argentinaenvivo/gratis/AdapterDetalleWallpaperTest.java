/*
 * Opens the second wallpaper category and checks its images' download dialog. Without a loaded ad,
 * download closes the dialog and starts a view intent on the tapped image's address. With a loaded
 * ad, only the ad is shown.
 */
package tv.argentinaenvivo.gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdapterDetalleWallpaperTest {

    /**
     * The category at row 1 must carry id 2 in the extra, which ties these tests to the data
     * file's order and ids.
     */
    private static VistaDetalleWallpaper abrirFutbol() {
        ActivityPrincipal principal = Pantalla.abrir(R.id.btn_wallpapers);
        Pantalla.tocar(principal, 1);
        VistaDetalleWallpaper detalle = Pantalla.siguiente(principal, VistaDetalleWallpaper.class);
        assertEquals(2, detalle.getIntent().getIntExtra("_id", -1));
        Pantalla.esperar(() -> true);
        return detalle;
    }

    @Test
    public void laCategoriaMuestraSusImagenesYDescargarAbreLaImagen() {
        VistaDetalleWallpaper detalle = abrirFutbol();
        assertEquals(3, Pantalla.lista(detalle).getAdapter().getItemCount());
        // Position 2 is the third image, the one whose address the view intent must carry.
        Pantalla.tocar(detalle, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_descargar).performClick();
        assertFalse(dialog.isShowing());
        Intent ver = shadowOf(detalle).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ver.getAction());
        assertEquals(Uri.parse("https://img.example.com/wall/futbol/3.jpg"), ver.getData());
    }

    @Test
    public void conUnAnuncioCargadoSoloSeMuestraElAnuncio() {
        VistaDetalleWallpaper detalle = abrirFutbol();
        final boolean[] mostrado = {false};
        // Overriding isLoaded and show makes the adapter see a ready ad and lets the test record
        // that show ran.
        detalle.mInterstitialAd = new InterstitialAd(detalle) {
            public boolean isLoaded() {
                return true;
            }

            public void show() {
                mostrado[0] = true;
            }
        };
        Pantalla.tocar(detalle, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_descargar).performClick();
        assertTrue(mostrado[0]);
        // The dialog stays open and no activity starts, so the ad takes the place of the download.
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(detalle).getNextStartedActivity());
    }
}
