package tv.argentinaenvivo.gratis;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import utils.Constantes;

/**
 * Loads the chosen channel's web player in a WebView.
 */
public class VistaReproductorWeb extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        // WebView has JavaScript off by default; the page loaded here runs with it on.
        web.getSettings().setJavaScriptEnabled(true);
        // Pages open inside the WebView rather than in the browser.
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        web.loadUrl(direccion());
    }

    /**
     * Subclasses override this to load another address, as VistaDiario does.
     */
    protected String direccion() {
        return Constantes.URL_REPRODUCTOR;
    }
}
