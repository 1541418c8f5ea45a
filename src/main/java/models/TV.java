package models;

/**
 * A TV channel; web is "" when the stream is played natively, else the page that plays it.
 */
public class TV extends Emisora {
    private String web;

    public TV(String nombre, String url_imagen, String url_reproductor, String web) {
        super(nombre, url_imagen, url_reproductor);
        // An absent "web" key in datos.json arrives here as "".
        this.web = web;
    }

    public String getWeb() {
        return web;
    }
}
