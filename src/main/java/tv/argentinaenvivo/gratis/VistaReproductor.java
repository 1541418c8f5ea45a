/*
 * Reads the chosen channel from the static Constantes fields, so these must be set before this
 * activity starts. It titles the screen with the channel's name and starts its stream in a
 * VideoView that fills the content.
 */
package tv.argentinaenvivo.gratis;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import utils.Constantes;

/**
 * Plays the chosen channel's stream natively.
 */
public class VistaReproductor extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Constantes.NOMBRE_EMISORA);
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setVideoPath(Constantes.URL_REPRODUCTOR);
        video.start();
    }
}
