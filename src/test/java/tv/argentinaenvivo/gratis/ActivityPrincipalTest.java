/*
 * Checks that each of the four section buttons replaces the shown list with that section's entries
 * in file order, starting from the TV section that opens first.
 */
package tv.argentinaenvivo.gratis;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityPrincipalTest {

    @Test
    public void cadaBotonMuestraLasEntradasDeSuSeccion() {
        ActivityPrincipal principal = Pantalla.abrir(R.id.btn_tv);
        assertEquals(Arrays.asList("CANAL NUEVE", "CANAL TRECE", "TELEFE"), Pantalla.nombres(principal));
        principal.findViewById(R.id.btn_radio).performClick();
        // The fragment replacement commits asynchronously, so the looper must run before the new
        // rows can be read.
        Pantalla.esperar(() -> true);
        assertEquals(Arrays.asList("RADIO MITRE", "RADIO CONTINENTAL", "LA 100"), Pantalla.nombres(principal));
        principal.findViewById(R.id.btn_diarios).performClick();
        Pantalla.esperar(() -> true);
        assertEquals(Arrays.asList("CLARIN", "LA NACION", "PAGINA 12"), Pantalla.nombres(principal));
        principal.findViewById(R.id.btn_wallpapers).performClick();
        Pantalla.esperar(() -> true);
        assertEquals(Arrays.asList("PAISAJES", "FUTBOL", "BUENOS AIRES"), Pantalla.nombres(principal));
    }
}
