/*
 * Checks that the newspaper search filters by name and that tapping a row opens VistaDiario on
 * that newspaper's site.
 */
package tv.argentinaenvivo.gratis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterListaDiarioTest {

    @Test
    public void buscarFiltraYTocarCargaElDiarioEnVistaDiario() {
        ActivityPrincipal principal = Pantalla.abrir(R.id.btn_diarios);
        EditText buscar = (EditText) principal.findViewById(R.id.buscar);
        // Running only the filtering step must leave the count at 3, since the shown rows change
        // only when results are published.
        Pantalla.filtrarSinPublicar(principal, "NAC");
        assertEquals(3, Pantalla.lista(principal).getAdapter().getItemCount());
        buscar.setText("NAC");
        Pantalla.esperar(() -> Pantalla.nombres(principal).equals(Collections.singletonList("LA NACION")));
        Pantalla.tocar(principal, 0);
        VistaDiario diario = Pantalla.siguiente(principal, VistaDiario.class);
        assertEquals("https://www.lanacion.com.ar", shadowOf((WebView) Pantalla.contenido(diario)).getLastLoadedUrl());
        // Clearing the text must bring back all three rows.
        buscar.setText("");
        Pantalla.esperar(() -> Pantalla.nombres(principal).size() == 3);
    }
}
