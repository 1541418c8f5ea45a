package models;

/**
 * A TV channel; web is "" when the stream is played natively, else the page that plays it.
 */
public class TV {
    private String nombre;
    private String url_imagen;
    private String url_reproductor;
    private String web;

    public TV(String nombre, String url_imagen, String url_reproductor, String web) {
        this.nombre = nombre;
        this.url_imagen = url_imagen;
        this.url_reproductor = url_reproductor;
        this.web = web;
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

    public String getWeb() {
        return web;
    }
}
