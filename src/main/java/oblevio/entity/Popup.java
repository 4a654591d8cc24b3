/*
 * Holds one row of the ecopopup table as plain fields with getters and setters, and PopupDAO
 * returns it. The fields are declared in the table's column order, which PopupDAOTest relies on
 * when it inserts a row by position and expects each value in the matching getter. Dates come back
 * as yyyy-MM-dd text.
 */
package oblevio.entity;

/**
 * A row of ecopopup.
 */
public class Popup {

    /**
     * Key of the row. detalleAnuncio takes it as a string, and when no row matches it returns a
     * Popup whose key stays 0 and whose strings are null.
     */
    private int intpopCodigo;
    private String datpopFecha;
    private String vchpopFoto;
    private String vchpopEnlace;
    private String datuseFecha;
    private int intuseCodigo;
    /**
     * Status: obtenerPopup lists rows with 1 and leaves out rows with 0.
     */
    private int intestCodigo;
    private int inturlCodigo;

    public int getIntpopCodigo() {
        return intpopCodigo;
    }

    public void setIntpopCodigo(int intpopCodigo) {
        this.intpopCodigo = intpopCodigo;
    }

    public String getDatpopFecha() {
        return datpopFecha;
    }

    public void setDatpopFecha(String datpopFecha) {
        this.datpopFecha = datpopFecha;
    }

    public String getVchpopFoto() {
        return vchpopFoto;
    }

    public void setVchpopFoto(String vchpopFoto) {
        this.vchpopFoto = vchpopFoto;
    }

    public String getVchpopEnlace() {
        return vchpopEnlace;
    }

    public void setVchpopEnlace(String vchpopEnlace) {
        this.vchpopEnlace = vchpopEnlace;
    }

    public String getDatuseFecha() {
        return datuseFecha;
    }

    public void setDatuseFecha(String datuseFecha) {
        this.datuseFecha = datuseFecha;
    }

    public int getIntuseCodigo() {
        return intuseCodigo;
    }

    public void setIntuseCodigo(int intuseCodigo) {
        this.intuseCodigo = intuseCodigo;
    }

    public int getIntestCodigo() {
        return intestCodigo;
    }

    public void setIntestCodigo(int intestCodigo) {
        this.intestCodigo = intestCodigo;
    }

    public int getInturlCodigo() {
        return inturlCodigo;
    }

    public void setInturlCodigo(int inturlCodigo) {
        this.inturlCodigo = inturlCodigo;
    }
}
