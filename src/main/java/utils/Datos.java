/*
 * Each public method parses the whole JSON asset again through seccion, takes the array under its
 * section key and maps each object to a model, keeping the file's order. Nothing is cached, so
 * every call reopens and reparses the file. A missing asset, bad JSON or an absent section key
 * becomes an IllegalStateException that names the section.
 */
package utils;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import models.Diario;
import models.Emisora;
import models.TV;
import models.Wallpaper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the sections' entries from assets/datos.json; a missing text field reads as "".
 */
public class Datos {

    private static List<JSONObject> seccion(Context ctx, String nombre) {
        try (Scanner s = new Scanner(ctx.getAssets().open("datos.json"), "UTF-8")) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // file as one token.
            JSONArray a = new JSONObject(s.useDelimiter("\\A").next()).getJSONArray(nombre);
            List<JSONObject> lista = new ArrayList<JSONObject>();
            for (int i = 0; i < a.length(); i++) {
                // getJSONObject throws JSONException for an element that is not an object, and the
                // catch below turns that into the same IllegalStateException.
                lista.add(a.getJSONObject(i));
            }
            return lista;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("datos.json: " + nombre, e);
        }
    }

    public static List<TV> tv(Context ctx) {
        List<TV> lista = new ArrayList<TV>();
        for (JSONObject o : seccion(ctx, "tv")) {
            lista.add(new TV(o.optString("nombre"), o.optString("url_imagen"), o.optString("url_reproductor"), o.optString("web")));
        }
        return lista;
    }

    public static List<Emisora> radios(Context ctx) {
        List<Emisora> lista = new ArrayList<Emisora>();
        for (JSONObject o : seccion(ctx, "radios")) {
            lista.add(new Emisora(o.optString("nombre"), o.optString("url_imagen"), o.optString("url_reproductor")));
        }
        return lista;
    }

    public static List<Diario> diarios(Context ctx) {
        List<Diario> lista = new ArrayList<Diario>();
        for (JSONObject o : seccion(ctx, "diarios")) {
            lista.add(new Diario(o.optString("nombre"), o.optString("imagen"), o.optString("url")));
        }
        return lista;
    }

    public static List<Wallpaper> wallpapers(Context ctx) {
        List<Wallpaper> lista = new ArrayList<Wallpaper>();
        for (JSONObject o : seccion(ctx, "wallpapers")) {
            // optInt gives 0 for a missing or non-numeric id, so all such categories share id 0.
            lista.add(new Wallpaper(o.optInt("id"), o.optString("nombre"), o.optString("url_imagen")));
        }
        return lista;
    }

    /** The images of the category with that id, one Wallpaper each. */
    public static List<Wallpaper> imagenes(Context ctx, int id) {
        List<Wallpaper> lista = new ArrayList<Wallpaper>();
        for (JSONObject o : seccion(ctx, "wallpapers")) {
            // Every category with a matching id adds its images, so duplicated ids merge. The
            // default -1 from VistaDetalleWallpaper matches nothing unless the file uses it, and
            // then the list is empty.
            if (o.optInt("id") == id) {
                JSONArray imagenes = o.optJSONArray("imagenes");
                for (int i = 0; i < imagenes.length(); i++) {
                    // Each image becomes a Wallpaper that repeats the category's id and name. For
                    // example, a category with three image addresses yields three entries, in file
                    // order.
                    lista.add(new Wallpaper(id, o.optString("nombre"), imagenes.optString(i)));
                }
            }
        }
        return lista;
    }
}
