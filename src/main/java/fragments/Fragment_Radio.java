/*
 * Builds the radio section: it inflates the radio layout, keeps its controls, message text and
 * play button in public fields, and passes the station list to mostrar for the search. The button
 * toggles the player shared through ActivityPrincipal.mp.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import adapter.AdapterListaRadios;
import tv.argentinaenvivo.gratis.ActivityPrincipal;
import tv.argentinaenvivo.gratis.R;
import utils.Datos;

/**
 * The radio stations; the controls below the list appear once a station is chosen.
 */
public class Fragment_Radio extends Fragment_Lista {
    /** Plays and pauses ActivityPrincipal.mp; selected while it plays. */
    public static Button boton_acciones;
    public View controles;
    public TextView txt_mensajes;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.fragment_radio, container, false);
        controles = vista.findViewById(R.id.controles);
        txt_mensajes = vista.findViewById(R.id.txt_mensajes);
        // The field is static, so it always holds the button of the radio section built last.
        boton_acciones = vista.findViewById(R.id.boton_acciones);
        boton_acciones.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ActivityPrincipal.mp.isPlaying()) {
                    ActivityPrincipal.mp.pause();
                } else {
                    ActivityPrincipal.mp.start();
                }
                // Reading isPlaying after the toggle ties the selected look to the player's real
                // state rather than to the number of taps.
                view.setSelected(ActivityPrincipal.mp.isPlaying());
            }
        });
        // Unlike the other sections, the adapter gets the fragment itself, whose public views it
        // can show and hide.
        return mostrar(vista, new AdapterListaRadios(Datos.radios(getActivity()), this));
    }
}
