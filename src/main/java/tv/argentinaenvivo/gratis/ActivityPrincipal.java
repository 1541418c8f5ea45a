package tv.argentinaenvivo.gratis;

import android.app.Activity;
import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import fragments.Fragment_Diarios;
import fragments.Fragment_Radio;
import fragments.Fragment_TV;
import fragments.Fragment_Wallpapers;

/**
 * The launcher: four buttons swap the section shown in the container, TV first.
 */
public class ActivityPrincipal extends Activity {
    /** The radio section's player, shared with AdapterListaRadios and Fragment_Radio. */
    public static MediaPlayer mp;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
        // Assigned before any section is shown, so the radio section never finds it unset.
        mp = new MediaPlayer();
        // btn_tv has no case of its own and reaches TV through the default branch.
        mostrar(findViewById(R.id.btn_tv));
    }

    /** The buttons' onClick: shows the tapped button's section. */
    public void mostrar(View boton) {
        Fragment seccion;
        switch (boton.getId()) {
            case R.id.btn_radio:
                seccion = new Fragment_Radio();
                break;
            case R.id.btn_diarios:
                seccion = new Fragment_Diarios();
                break;
            case R.id.btn_wallpapers:
                seccion = new Fragment_Wallpapers();
                break;
            // Any id not listed, btn_tv included, shows TV.
            default:
                seccion = new Fragment_TV();
        }
        // replace drops the previous section, so each tap builds a fresh fragment that rereads its
        // list. commit is applied later on the main looper, which is why the tests run the looper
        // after each click.
        getFragmentManager().beginTransaction().replace(R.id.contenedor, seccion).commit();
    }
}
