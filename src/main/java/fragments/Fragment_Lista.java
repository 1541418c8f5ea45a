package fragments;

import android.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Filterable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tv.argentinaenvivo.gratis.R;

/**
 * A section that lists its entries under a search field; typing filters the adapter.
 */
public class Fragment_Lista extends Fragment {

    /** Fills the lista and buscar views of fragment_lista within the given view. */
    protected View mostrar(View vista, final RecyclerView.Adapter<?> adapter) {
        // The view must contain both lista and buscar; findViewById gives null otherwise and the
        // next call throws.
        RecyclerView lista = vista.findViewById(R.id.lista);
        lista.setLayoutManager(new LinearLayoutManager(getActivity()));
        lista.setAdapter(adapter);
        ((EditText) vista.findViewById(R.id.buscar)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Each edit refilters, clearing included; the adapter passed in must implement
            // Filterable, or this cast throws on the first keystroke.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((Filterable) adapter).getFilter().filter(s);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        return vista;
    }
}
