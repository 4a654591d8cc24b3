/*
 * Holds one news item of the econoticias table as plain mutable fields with getter and setter
 * pairs, and NoticiaDAO's queries return it. The fields are declared in the table's column order.
 * NoticiaDAOTest relies on this when it inserts a row by position with no column list and expects
 * each value back in the matching getter. Dates are kept as text, so a date column comes back as a
 * yyyy-MM-dd string such as 2026-01-02.
 */
package oblevio.entity;

/**
 * A row of econoticias.
 */
public class Noticia {

    /**
     * Publication date, which is the only date the test helper sets. The DAO's lists put the
     * newest first, so 2026-03-01 comes before 2026-01-02. The dd/MM/yyyy search filters also
     * select on this date.
     */
    private String datnotFecha;
    /**
     * Title. In the tests the search text matches it regardless of case: "agua" finds "Agua 1" to
     * "Agua 5" but not "Bosque".
     */
    private String vchnotTitulo;
    private String vchnotResumen;
    private String ntxnotContenido;
    private String ntxnotContenido2;
    private String vchnotFoto;
    private String vchnotFoto2;
    private String vchnotFoto3;
    private String vchnotdetalleFoto;
    private String vchnotEnlaceGaleriaFotos;
    private String vchnotEnlaceVideo;
    private int intuseCodigo;
    /**
     * Second date of the row, also returned as yyyy-MM-dd text (2026-01-03 in the full-row test).
     */
    private String datuseFecha;
    /**
     * Status code. Rows stored with 1 appear in the DAO's lists and rows with 0 are left out, as
     * the tests check.
     */
    private int intestCodigo;
    /**
     * Key of the row. obtenerNoticiaPK looks a news item up by it and gives null when no row has
     * it, and the tests identify list results by this value.
     */
    private int intnotCodigo;
    private String vchnotFuente;

    public String getDatnotFecha() {
        return datnotFecha;
    }

    public void setDatnotFecha(String datnotFecha) {
        this.datnotFecha = datnotFecha;
    }

    public String getVchnotTitulo() {
        return vchnotTitulo;
    }

    public void setVchnotTitulo(String vchnotTitulo) {
        this.vchnotTitulo = vchnotTitulo;
    }

    public String getVchnotResumen() {
        return vchnotResumen;
    }

    public void setVchnotResumen(String vchnotResumen) {
        this.vchnotResumen = vchnotResumen;
    }

    public String getNtxnotContenido() {
        return ntxnotContenido;
    }

    public void setNtxnotContenido(String ntxnotContenido) {
        this.ntxnotContenido = ntxnotContenido;
    }

    public String getNtxnotContenido2() {
        return ntxnotContenido2;
    }

    public void setNtxnotContenido2(String ntxnotContenido2) {
        this.ntxnotContenido2 = ntxnotContenido2;
    }

    public String getVchnotFoto() {
        return vchnotFoto;
    }

    public void setVchnotFoto(String vchnotFoto) {
        this.vchnotFoto = vchnotFoto;
    }

    public String getVchnotFoto2() {
        return vchnotFoto2;
    }

    public void setVchnotFoto2(String vchnotFoto2) {
        this.vchnotFoto2 = vchnotFoto2;
    }

    public String getVchnotFoto3() {
        return vchnotFoto3;
    }

    public void setVchnotFoto3(String vchnotFoto3) {
        this.vchnotFoto3 = vchnotFoto3;
    }

    public String getVchnotdetalleFoto() {
        return vchnotdetalleFoto;
    }

    public void setVchnotdetalleFoto(String vchnotdetalleFoto) {
        this.vchnotdetalleFoto = vchnotdetalleFoto;
    }

    public String getVchnotEnlaceGaleriaFotos() {
        return vchnotEnlaceGaleriaFotos;
    }

    public void setVchnotEnlaceGaleriaFotos(String vchnotEnlaceGaleriaFotos) {
        this.vchnotEnlaceGaleriaFotos = vchnotEnlaceGaleriaFotos;
    }

    public String getVchnotEnlaceVideo() {
        return vchnotEnlaceVideo;
    }

    public void setVchnotEnlaceVideo(String vchnotEnlaceVideo) {
        this.vchnotEnlaceVideo = vchnotEnlaceVideo;
    }

    public int getIntuseCodigo() {
        return intuseCodigo;
    }

    public void setIntuseCodigo(int intuseCodigo) {
        this.intuseCodigo = intuseCodigo;
    }

    public String getDatuseFecha() {
        return datuseFecha;
    }

    public void setDatuseFecha(String datuseFecha) {
        this.datuseFecha = datuseFecha;
    }

    public int getIntestCodigo() {
        return intestCodigo;
    }

    public void setIntestCodigo(int intestCodigo) {
        this.intestCodigo = intestCodigo;
    }

    public int getIntnotCodigo() {
        return intnotCodigo;
    }

    public void setIntnotCodigo(int intnotCodigo) {
        this.intnotCodigo = intnotCodigo;
    }

    public String getVchnotFuente() {
        return vchnotFuente;
    }

    public void setVchnotFuente(String vchnotFuente) {
        this.vchnotFuente = vchnotFuente;
    }
}
