/*
 * Checks the TV list's search and the choice of player. A channel with an empty web field plays
 * natively in VistaReproductor, while one with a web page loads in VistaReproductorWeb.
 */
package tv.argentinaenvivo.gratis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.VideoView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterListaTVTest {

    @Test
    public void buscarFiltraYUnTextoVacioMuestraTodo() {
        ActivityPrincipal principal = Pantalla.abrir(R.id.btn_tv);
        EditText buscar = (EditText) principal.findViewById(R.id.buscar);
        // Filtering alone, without publishing, must keep all 3 rows.
        Pantalla.filtrarSinPublicar(principal, "trece");
        assertEquals(3, Pantalla.lista(principal).getAdapter().getItemCount());
        buscar.setText("trece");
        Pantalla.esperar(() -> Pantalla.nombres(principal).equals(Collections.singletonList("CANAL TRECE")));
        // An empty search must restore every channel in file order.
        buscar.setText("");
        Pantalla.esperar(() -> Pantalla.nombres(principal).equals(Arrays.asList("CANAL NUEVE", "CANAL TRECE", "TELEFE")));
    }

    @Test
    public void unCanalSinWebSeReproduceYUnoConWebSeCarga() {
        ActivityPrincipal principal = Pantalla.abrir(R.id.btn_tv);
        Pantalla.tocar(principal, 0);
        VistaReproductor reproductor = Pantalla.siguiente(principal, VistaReproductor.class);
        // The title is expected in mixed case, although the row shows the name in capitals.
        assertEquals("Canal Nueve", reproductor.getTitle());
        assertEquals("https://stream.example.com/tv/nueve.m3u8",
                shadowOf((VideoView) Pantalla.contenido(reproductor)).getVideoPath());

        // Position 2 is the channel with a web page, so a different activity must start, loading
        // that page rather than the stream.
        Pantalla.tocar(principal, 2);
        VistaReproductorWeb web = Pantalla.siguiente(principal, VistaReproductorWeb.class);
        assertEquals("https://web.example.com/telefe/vivo", shadowOf((WebView) Pantalla.contenido(web)).getLastLoadedUrl());
    }
}
