/*
 * Holds the database connection settings plus URL and folder constants for the site's content.
 * Each area has a ruta value, which is a public URL built on raiz. Where present, it also has an
 * upload value, which is the same folder path without raiz.
 */
package oblevio.util;

public class Path {
    //<editor-fold defaultstate="collapsed" desc="CONEXION">
    // ===================== CONEXION ======================
    public static final String server = "203.0.113.10";
    public static final String user = "user_eco";
    public static final String password = "CHANGE_ME";
    public static final String database = "oblevio";
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="RUTA">
    // ===================== RUTAS ======================
    public static final String raiz = "http://web.example/oblevio/";
    /**
     * raizEmbed is the same value as raiz, so the cabecera, menuIzq and coverflow routes are also
     * built on raiz.
     */
    public static final String raizEmbed = raiz;
    //CABECERA
    public static final String rutaCabecera = raizEmbed + "cabecera/";
    //MENUIZQ
    public static final String rutaMenuIzq = raizEmbed + "menuIzq/";

    //COVERFLOW
    public static final String rutaCoverFlow = raizEmbed + "coverflow/";
    //POPUP
    public static final String raizPopup = "popup/";
    //--FOTO
    public static final String rutaFotoPopup = raiz + raizPopup + "img/";
    /**
     * For example, uploadFotoPopup is "popup/img/", while rutaFotoPopup puts raiz in front of
     * that.
     */
    public static final String uploadFotoPopup = raizPopup + "img/";
    //--ARC-DOC
    public static final String rutaDocPopup = raiz + raizPopup + "doc/";
    public static final String uploadDocPopup = raizPopup + "doc/";
    //FOTO NOTICIAS
    public static final String rutaFotoActividad = raiz + "foto_noticia/";
    public static final String uploadFotoActividad = "foto_noticia/";
    //FOTO VIDEOS
    public static final String rutaFotoGaleVide = raiz + "foto_videos/";
    public static final String uploadFotoGaleVide = "foto_videos/";
    //</editor-fold>
}
