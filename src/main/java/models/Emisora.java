/*
 * Immutable holder for one radio station, built by Datos.radios. TV extends it with a web page, so
 * TV channels share these three fields and getters.
 */
package models;

/**
 * A station and the address of its stream.
 */
public class Emisora {
    private String nombre;
    private String url_imagen;
    private String url_reproductor;

    public Emisora(String nombre, String url_imagen, String url_reproductor) {
        this.nombre = nombre;
        this.url_imagen = url_imagen;
        this.url_reproductor = url_reproductor;
    }

    public String getNombre() {
        return nombre;
    }

    public String getUrl_imagen() {
        return url_imagen;
    }

    public String getUrl_reproductor() {
        return url_reproductor;
    }
}
