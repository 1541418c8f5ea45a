/*
 * Builds its view in code, as a RecyclerView with no layout file and no search field. The grid is
 * two columns wide and is filled by an AdapterWallpaper over the categories from the data file.
 */
package fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AdapterWallpaper;
import utils.Datos;

/**
 * The wallpaper categories in a grid.
 */
public class Fragment_Wallpapers extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView lista = new RecyclerView(getActivity());
        lista.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        lista.setAdapter(new AdapterWallpaper(Datos.wallpapers(getActivity()), getActivity()));
        return lista;
    }
}
