package tv.argentinaenvivo.gratis;

import utils.Constantes;

/**
 * Loads the chosen newspaper's site, in a WebView as the web player does.
 */
public class VistaDiario extends VistaReproductorWeb {

    /**
     * Only the address changes; the WebView setup is inherited unchanged.
     */
    protected String direccion() {
        return Constantes.URL_DIARIO;
    }
}
