package utils;

/**
 * The entry chosen in a list, handed to the screen that plays or shows it.
 */
public class Constantes {
    /**
     * Static and mutable; each keeps the last value assigned until the next choice.
     */
    public static String URL_DIARIO = "";
    public static String URL_IMAGEN_EMISORA = "";
    public static String URL_REPRODUCTOR = "";
    public static String NOMBRE_EMISORA = "";
}
