/*
 * Immutable holder for one newspaper entry, built by Datos.diarios from the JSON fields nombre,
 * imagen and url.
 */
package models;

/**
 * A newspaper and the address of its site.
 */
public class Diario {
    private String nombre;
    private String imagen;
    private String url;

    public Diario(String nombre, String imagen, String url) {
        this.nombre = nombre;
        this.imagen = imagen;
        this.url = url;
    }

    public String getNombre() {
        return nombre;
    }

    public String getImagen() {
        return imagen;
    }

    public String getUrl() {
        return url;
    }
}
