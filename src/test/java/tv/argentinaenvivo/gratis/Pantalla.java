package tv.argentinaenvivo.gratis;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * What the tests see and do on the screen, as a user would.
 */
class Pantalla {

    /** Starts the app and taps the section button with that id. */
    static ActivityPrincipal abrir(int boton) {
        ActivityPrincipal principal = Robolectric.buildActivity(ActivityPrincipal.class).setup().get();
        // TV is reached by a click as well, so every section goes through the buttons' onClick.
        principal.findViewById(boton).performClick();
        // Applies the fragment transaction that the click committed.
        esperar(() -> true);
        return principal;
    }

    /** Runs the main looper, a frame at a time, until the condition holds; fails after 5 s. */
    static void esperar(Callable<Boolean> condicion) {
        try {
            // The 5 s is 500 rounds of 10 ms real sleep, while the looper's clock advances 500 ×
            // 20 ms = 10 s. The sleep gives background work, such as filtering, time to finish.
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                // Checked only after idling, so esperar(() -> true) runs exactly one frame.
                if (condicion.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // An exception from the condition fails the test as an AssertionError carrying it.
            throw new AssertionError(e);
        }
        throw new AssertionError("timed out");
    }

    /** The list that the activity shows. */
    static RecyclerView lista(Activity activity) {
        return buscar(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first, first match wins: with two lists, the one earlier in child order is returned.
     */
    private static RecyclerView buscar(View vista) {
        if (vista instanceof RecyclerView) {
            return (RecyclerView) vista;
        }
        for (int i = 0; vista instanceof ViewGroup && i < ((ViewGroup) vista).getChildCount(); i++) {
            RecyclerView lista = buscar(((ViewGroup) vista).getChildAt(i));
            if (lista != null) {
                return lista;
            }
        }
        // null when there is no list; callers of lista then throw on use.
        return null;
    }

    /** The names on the rows that the list shows. */
    static List<String> nombres(Activity activity) {
        RecyclerView lista = lista(activity);
        List<String> nombres = new ArrayList<>();
        // Only attached rows are children, so entries scrolled off screen are not in the result.
        for (int i = 0; i < lista.getChildCount(); i++) {
            // Every row layout must have a TextView with the id name.
            nombres.add(((TextView) lista.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return nombres;
    }

    /**
     * Runs the search's background step alone, as Android runs it off the main thread before it
     * publishes the result; Robolectric's Filter would run both steps at once.
     */
    static void filtrarSinPublicar(Activity activity, String texto) {
        Filter filtro = ((Filterable) lista(activity).getAdapter()).getFilter();
        // performFiltering is protected, hence the reflection. Its result is discarded, so the
        // list must not change.
        ReflectionHelpers.callInstanceMethod(filtro, "performFiltering", ClassParameter.from(CharSequence.class, texto));
    }

    /** Taps the row at that position. */
    static void tocar(Activity activity, int posicion) {
        // The click goes to row_tv inside the row, and the position counts attached rows only.
        lista(activity).getChildAt(posicion).findViewById(R.id.row_tv).performClick();
        esperar(() -> true);
    }

    /** Starts the activity that the given one asked for last, which must be of that class. */
    static <T extends Activity> T siguiente(Activity activity, Class<T> clase) {
        // Consumes the intent: the next call returns the following one, or null, and then
        // getComponent throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(clase.getName(), intent.getComponent().getClassName());
        // The new activity gets the same intent, so its extras arrive.
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    /** The view that the activity set as its content. */
    static View contenido(Activity activity) {
        // The first child of android.R.id.content is the view passed to setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
