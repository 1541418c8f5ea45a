/*
 * Shows the TV channels as a searchable list: it inflates the shared list layout and gives mostrar
 * an AdapterListaTV over the channels read from the data file.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapter.AdapterListaTV;
import tv.argentinaenvivo.gratis.R;
import utils.Datos;

public class Fragment_TV extends Fragment_Lista {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mostrar(inflater.inflate(R.layout.fragment_lista, container, false),
                new AdapterListaTV(Datos.tv(getActivity()), getActivity()));
    }
}
