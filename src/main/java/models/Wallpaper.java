package models;

/**
 * A wallpaper category in the grid, or one of its images in the detail, which keeps the
 * category's id and name.
 */
public class Wallpaper {
    /**
     * A category with no numeric id in datos.json gets 0, because Datos reads it with optInt.
     */
    private int id;
    private String nombre;
    private String url_imagen;

    public Wallpaper(int id, String nombre, String url_imagen) {
        this.id = id;
        this.nombre = nombre;
        this.url_imagen = url_imagen;
    }

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getUrl_imagen() {
        return url_imagen;
    }
}
