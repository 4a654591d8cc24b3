/*
 * Loads popup records from the ecopopup table into Popup objects, reading columns by name rather
 * than by position. obtenerPopup returns up to three of the newest rows with intestcodigo=1, and
 * detalleAnuncio fetches one row by its numeric code.
 */
package oblevio.dao;

import oblevio.entity.Popup;
import oblevio.util.DBConn;
import oblevio.util.Lista;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class PopupDAO {

	public Lista obtenerPopup() throws Exception {
		Popup objEntidad = null;
		Lista objLista = new Lista();
		String sql = "";
		Connection conn = DBConn.getConnection();
		if (conn != null) {
			Statement stm = conn.createStatement();
			// When no connection is available, the returned list is empty.
			sql = "SELECT * FROM ecopopup where intestcodigo=1 order by datpopfecha desc limit 3";
			ResultSet rst = stm.executeQuery(sql);
			while (rst.next()) {
				objEntidad = new Popup();
				objEntidad.setIntpopCodigo(rst.getInt("intpopcodigo"));
				objEntidad.setDatpopFecha(rst.getString("datpopfecha"));
				objEntidad.setVchpopFoto(rst.getString("vchpopfoto"));
				objEntidad.setVchpopEnlace(rst.getString("vchpopenlace"));
				objEntidad.setDatuseFecha(rst.getString("datusefecha"));
				objEntidad.setIntuseCodigo(rst.getInt("intusucodigo"));
				objEntidad.setIntestCodigo(rst.getInt("intestcodigo"));
				objEntidad.setInturlCodigo(rst.getInt("inturlcodigo"));
				objLista.setElemento(objEntidad);
			}
			rst.close();
			stm.close();
			conn.close();
		}
		return objLista;
	}

	/**
	 * Returns a blank Popup, not null, when no row matches or no connection is available, so
	 * callers cannot detect a miss with a null check.
	 */
	public Popup detalleAnuncio(String idAnuncio) throws Exception {
		Popup objPopup = new Popup();
		String sql = "SELECT * FROM ecopopup where intpopcodigo= ?";
		Connection conn = DBConn.getConnection();
		if (conn != null) try (conn) {
			PreparedStatement pstm = conn.prepareStatement(sql);
			// Integer.parseInt throws NumberFormatException for a null or non-numeric id; because
			// this runs inside try(conn), the connection is still closed.
			pstm.setInt(1, Integer.parseInt(idAnuncio));
			ResultSet rst = pstm.executeQuery();
			// Only the first matching row is copied.
			if (rst.next()) {
				objPopup.setIntpopCodigo(rst.getInt("intpopcodigo"));
				objPopup.setDatpopFecha(rst.getString("datpopfecha"));
				objPopup.setVchpopFoto(rst.getString("vchpopfoto"));
				objPopup.setVchpopEnlace(rst.getString("vchpopenlace"));
				objPopup.setIntestCodigo(rst.getInt("intestcodigo"));
				objPopup.setIntuseCodigo(rst.getInt("intusucodigo"));
				objPopup.setDatuseFecha(rst.getString("datusefecha"));
				objPopup.setInturlCodigo(rst.getInt("inturlcodigo"));
			}
			rst.close();
			pstm.close();
			conn.close();
		}
		return objPopup;
	}

}
