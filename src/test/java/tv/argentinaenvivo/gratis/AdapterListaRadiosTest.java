/*
 * Checks the radio section's tap flow against Robolectric's media player. A good station gets
 * prepared and reveals the controls, a failing one shows the error message, and leaving the
 * section while the source is being set still dismisses the loading dialog.
 */
package tv.argentinaenvivo.gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;

import fragments.Fragment_Radio;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AdapterListaRadiosTest {
    private static final String MITRE = "https://stream.example.com/radio/mitre.mp3";

    @Test
    public void tocarPreparaLaEmisoraYElBotonLaIniciaYPausa() {
        // Only the first station's stream address gets media info. The other stations have none.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MITRE), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityPrincipal principal = Pantalla.abrir(R.id.btn_radio);
        Fragment_Radio radio = (Fragment_Radio) principal.getFragmentManager().findFragmentById(R.id.contenedor);
        assertEquals(View.GONE, radio.controles.getVisibility());
        Pantalla.tocar(principal, 0);
        Pantalla.esperar(() -> radio.controles.getVisibility() == View.VISIBLE);
        // By the time the controls show, the loading dialog must already be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(ActivityPrincipal.mp).getState());
        assertEquals(DataSource.toDataSource(MITRE), shadowOf(ActivityPrincipal.mp).getDataSource());
        // The chosen row takes the selected colour as its background while the others keep the
        // white one, read through each row's ColorDrawable.
        assertEquals(principal.getColor(R.color.colorSeleccionado), fondo(principal, 0));
        assertEquals(principal.getColor(R.color.textoBlanco), fondo(principal, 1));

        // Each click toggles the shared player, and the button's selected state follows it.
        Fragment_Radio.boton_acciones.performClick();
        assertTrue(ActivityPrincipal.mp.isPlaying());
        assertTrue(Fragment_Radio.boton_acciones.isSelected());
        Fragment_Radio.boton_acciones.performClick();
        assertFalse(ActivityPrincipal.mp.isPlaying());
        assertFalse(Fragment_Radio.boton_acciones.isSelected());

        // As in the other list tests, the filtering step alone must not change the count of 3.
        Pantalla.filtrarSinPublicar(principal, "conti");
        assertEquals(3, Pantalla.lista(principal).getAdapter().getItemCount());
    }

    @Test
    public void unaEmisoraQueFallaMuestraElErrorHastaElegirOtraBuena() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MITRE), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityPrincipal principal = Pantalla.abrir(R.id.btn_radio);
        Fragment_Radio radio = (Fragment_Radio) principal.getFragmentManager().findFragmentById(R.id.contenedor);
        // Position 2 has no media info, so choosing it must show the error text and hide the play
        // button.
        Pantalla.tocar(principal, 2);
        Pantalla.esperar(() -> radio.txt_mensajes.getVisibility() == View.VISIBLE);
        assertEquals(principal.getString(R.string.mensaje_error_seleccion_radio), radio.txt_mensajes.getText().toString());
        assertEquals(View.GONE, Fragment_Radio.boton_acciones.getVisibility());

        // Choosing the good station afterwards must bring the button back and hide the message.
        Pantalla.tocar(principal, 0);
        Pantalla.esperar(() -> Fragment_Radio.boton_acciones.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, radio.txt_mensajes.getVisibility());
    }

    @Test
    public void dejarLaRadioMientrasPreparaCierraIgualElMensajeDeCarga() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MITRE), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // With the first station the delayed source still ends PREPARED, while with the third the
        // player is expected to stay IDLE.
        dejarMientrasPrepara(0);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(ActivityPrincipal.mp).getState());
        dejarMientrasPrepara(2);
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(ActivityPrincipal.mp).getState());
    }

    /** Taps the station, then shows the TV section before the player gets its source. */
    private static void dejarMientrasPrepara(int posicion) {
        ActivityPrincipal principal = Pantalla.abrir(R.id.btn_radio);
        // setDataSource blocks on this latch until after the section switch, so the test only
        // finishes if the adapter sets the source off the main thread.
        CountDownLatch dejada = new CountDownLatch(1);
        // Replaces the shared player before the tap so that the adapter uses this one.
        ActivityPrincipal.mp = new MediaPlayer() {
            @Override
            public void setDataSource(String path) throws IOException {
                try {
                    dejada.await();
                } catch (InterruptedException e) {
                    // Interruption is reported as IOException, the only checked exception the
                    // overridden method declares.
                    throw new IOException(e);
                }
                super.setDataSource(path);
            }
        };
        Pantalla.tocar(principal, posicion);
        principal.findViewById(R.id.btn_tv).performClick();
        Pantalla.esperar(() -> true);
        dejada.countDown();
        // Passes only if the loading dialog is dismissed even though its fragment is no longer
        // shown.
        Pantalla.esperar(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Reads the background colour of the row at that position. The cast fails if that background
     * is not a plain ColorDrawable.
     */
    private static int fondo(ActivityPrincipal principal, int posicion) {
        return ((ColorDrawable) Pantalla.lista(principal).getChildAt(posicion).getBackground()).getColor();
    }
}
