/*
 * Reads rows of the econoticias table into Noticia objects for full lists, the six newest, one
 * lookup by code, and a filtered count plus filtered pages. All list and count queries keep only
 * rows with intestcodigo=1, and the lists are ordered by datnotfecha, newest first. Each method
 * opens its own connection from DBConn and returns an empty result when none is available.
 * obtenerCantidadActividades and consultarActividadesPagHome apply the same title and date filter
 * rules, so a total from the first lines up with the pages the second returns.
 */
package oblevio.dao;

import oblevio.entity.Noticia;
import oblevio.util.DBConn;
import oblevio.util.Lista;
import oblevio.util.MetodosUtiles;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

public class NoticiaDAO {

	/**
	 * Page size used only by consultarActividadesPagHome as the SQL limit and as the multiplier
	 * for the offset.
	 */
	public static final int CANTIDAD_REGISTROS_X_PAGINA_HOME = 2;
	MetodosUtiles utilitarios = new MetodosUtiles();

	public Lista obtenerActividades() throws Exception {
		Noticia objEntidad = null;
		Lista objLista = new Lista();
		String sql = "";
		Connection conn = DBConn.getConnection();
		if (conn != null) {
			Statement stm = conn.createStatement();
			// No limit is applied, so every matching row is loaded into the list.
			sql = "SELECT * FROM econoticias where intestcodigo=1 order by datnotfecha desc";
			ResultSet rst = stm.executeQuery(sql);
			while (rst.next()) {
				objEntidad = new Noticia();
				// Columns are read by position 1 to 16 from SELECT *, so this mapping depends on
				// the table's column order; the same mapping is repeated in every query method
				// below.
				objEntidad.setDatnotFecha(rst.getString(1));
				objEntidad.setVchnotTitulo(rst.getString(2));
				objEntidad.setVchnotResumen(rst.getString(3));
				objEntidad.setNtxnotContenido(rst.getString(4));
				objEntidad.setNtxnotContenido2(rst.getString(5));
				objEntidad.setVchnotFoto(rst.getString(6));
				objEntidad.setVchnotFoto2(rst.getString(7));
				objEntidad.setVchnotFoto3(rst.getString(8));
				objEntidad.setVchnotdetalleFoto(rst.getString(9));
				objEntidad.setVchnotEnlaceGaleriaFotos(rst.getString(10));
				objEntidad.setVchnotEnlaceVideo(rst.getString(11));
				objEntidad.setIntuseCodigo(rst.getInt(12));
				objEntidad.setDatuseFecha(rst.getString(13));
				objEntidad.setIntestCodigo(rst.getInt(14));
				objEntidad.setIntnotCodigo(rst.getInt(15));
				objEntidad.setVchnotFuente(rst.getString(16));
				objLista.setElemento(objEntidad);
			}
			rst.close();
			stm.close();
			conn.close();
		}
		return objLista;
	}
	
	/**
	 * Counts the rows the paged query would return across all pages, using the same title and date
	 * filters, and returns 0 when no connection is available.
	 */
	public int obtenerCantidadActividades(String titulo,String fechaIni,String fechaFin) throws Exception {
		String titulo2 = new String();
		String fechaIni2 = new String();
		String fechaFin2 = new String();
		String sql2 = new String();
		
		// An empty string, or the literal text "null" in any letter case, counts as missing; a
		// missing title becomes "", which later yields the pattern "%%" and so matches every
		// non-null title.
		if(titulo != null && !titulo.isEmpty() && !titulo.equalsIgnoreCase("null")){
			titulo2 = titulo;
		}else{
			titulo2 = "";
		}
		if(fechaIni != null && !fechaIni.isEmpty() && !fechaIni.equalsIgnoreCase("null")){
			fechaIni2 = fechaIni;
		}else{
			fechaIni2 = "";
		}
		if(fechaFin != null && !fechaFin.isEmpty() && !fechaFin.equalsIgnoreCase("null")){
			fechaFin2 = fechaFin;
		}else{
			fechaFin2 = "";
		}
		
		String fechaDesde = null;
		String fechaHasta = null;
		// A start date alone filters to that exact date, both dates give an inclusive between
		// range, and an end date without a start date adds no date filter.
		if(!fechaIni2.equals("") && fechaFin2.equals("")){
			sql2 = "and datnotfecha = ?";
			fechaDesde = String.valueOf(utilitarios.formatearFecha3(fechaIni));
		}else if(!fechaIni2.equals("") && !fechaFin2.equals("")){
			sql2 = " and datnotfecha between ? and ?";
			fechaDesde = String.valueOf(utilitarios.formatearFecha3(fechaIni2));
			fechaHasta = String.valueOf(utilitarios.formatearFecha3(fechaFin2));
		}else{
			sql2 = "";
		}

		System.out.println("titulodentroDAOCant"+titulo2);
		
		int cantidad = 0;
		String sql = "";
		Connection conn = DBConn.getConnection();
		if (conn != null) try (conn) {
			// ilike is PostgreSQL's case-insensitive LIKE; sql2 appends zero, one or two date
			// placeholders after the title placeholder.
			sql = "SELECT count(*) as rows FROM econoticias where intestcodigo=1 and vchnottitulo ilike ? "+sql2;
			PreparedStatement stm = conn.prepareStatement(sql);
			// Wrapping in % makes this a substring match, e.g. titulo "feria" becomes "%feria%".
			stm.setString(1, "%"+titulo2+"%");
			if (fechaDesde != null) {
				// Types.OTHER sends the formatted date text without a fixed JDBC type, so the
				// server converts it to the type of datnotfecha.
				stm.setObject(2, fechaDesde, Types.OTHER);
			}
			if (fechaHasta != null) {
				// fechaHasta is non-null only when fechaDesde is also set, so placeholder 3 exists
				// exactly when this runs.
				stm.setObject(3, fechaHasta, Types.OTHER);
			}
			ResultSet rst = stm.executeQuery();
			if(rst.next()){
				// count(*) yields a single row, read through its "rows" alias.
				cantidad = rst.getInt("rows");
			}
			rst.close();
			stm.close();
			conn.close();
		}
		return cantidad;
	}

	public Lista obtenerNoticiaCoverFlow() throws Exception {
		Noticia objEntidad = null;
		Lista objLista = new Lista();
		String sql = "";
		Connection conn = DBConn.getConnection();
		if (conn != null) {
			Statement stm = conn.createStatement();
			// Fetches at most the six newest rows with intestcodigo=1.
			sql = "SELECT * FROM econoticias where intestcodigo=1 order by datnotfecha desc limit 6 offset 0";
			ResultSet rst = stm.executeQuery(sql);
			while (rst.next()) {
				objEntidad = new Noticia();
				objEntidad.setDatnotFecha(rst.getString(1));
				objEntidad.setVchnotTitulo(rst.getString(2));
				objEntidad.setVchnotResumen(rst.getString(3));
				objEntidad.setNtxnotContenido(rst.getString(4));
				objEntidad.setNtxnotContenido2(rst.getString(5));
				objEntidad.setVchnotFoto(rst.getString(6));
				objEntidad.setVchnotFoto2(rst.getString(7));
				objEntidad.setVchnotFoto3(rst.getString(8));
				objEntidad.setVchnotdetalleFoto(rst.getString(9));
				objEntidad.setVchnotEnlaceGaleriaFotos(rst.getString(10));
				objEntidad.setVchnotEnlaceVideo(rst.getString(11));
				objEntidad.setIntuseCodigo(rst.getInt(12));
				objEntidad.setDatuseFecha(rst.getString(13));
				objEntidad.setIntestCodigo(rst.getInt(14));
				objEntidad.setIntnotCodigo(rst.getInt(15));
				objEntidad.setVchnotFuente(rst.getString(16));
				objLista.setElemento(objEntidad);
			}
			rst.close();
			stm.close();
			conn.close();
		}
		return objLista;
	}

	/**
	 * Returns null when no row matches or no connection is available. If several rows match, the
	 * last one read wins.
	 */
	public Noticia obtenerNoticiaPK(int codigo) throws Exception {
		Noticia objEntidad = null;
		String sql = "";
		Connection conn = DBConn.getConnection();
		// try-with-resources closes the connection even if the query throws.
		if (conn != null) try (conn) {
			Statement stm = conn.createStatement();
			sql = "SELECT * FROM econoticias WHERE " + "intnotCodigo="
					+ "'" + codigo + "'";
			ResultSet rst = stm.executeQuery(sql);
			while (rst.next()) {
				objEntidad = new Noticia();
				objEntidad.setDatnotFecha(rst.getString(1));
				objEntidad.setVchnotTitulo(rst.getString(2));
				objEntidad.setVchnotResumen(rst.getString(3));
				objEntidad.setNtxnotContenido(rst.getString(4));
				objEntidad.setNtxnotContenido2(rst.getString(5));
				objEntidad.setVchnotFoto(rst.getString(6));
				objEntidad.setVchnotFoto2(rst.getString(7));
				objEntidad.setVchnotFoto3(rst.getString(8));
				objEntidad.setVchnotdetalleFoto(rst.getString(9));
				objEntidad.setVchnotEnlaceGaleriaFotos(rst.getString(10));
				objEntidad.setVchnotEnlaceVideo(rst.getString(11));
				objEntidad.setIntuseCodigo(rst.getInt(12));
				objEntidad.setDatuseFecha(rst.getString(13));
				objEntidad.setIntestCodigo(rst.getInt(14));
				objEntidad.setIntnotCodigo(rst.getInt(15));
				objEntidad.setVchnotFuente(rst.getString(16));
			}
			rst.close();
			stm.close();
			conn.close();
		}
		return objEntidad;
	}
	
	/**
	 * Returns one page of filtered rows; SQLException is printed rather than thrown, and the list
	 * then holds whatever rows were read before the failure.
	 */
	public Lista consultarActividadesPagHome(String titulo,int pagina,String fechaIni,String fechaFin) {
		Connection conn = DBConn.getConnection();
		String titulo2 = new String();
		String fechaIni2 = new String();
		String fechaFin2 = new String();
		String sql2 = new String();
		
		if(titulo != null && !titulo.isEmpty() && !titulo.equalsIgnoreCase("null")){
			titulo2 = titulo;
		}else{
			titulo2 = "";
		}
		if(fechaIni != null && !fechaIni.isEmpty() && !fechaIni.equalsIgnoreCase("null")){
			fechaIni2 = fechaIni;
		}else{
			fechaIni2 = "";
		}
		if(fechaFin != null && !fechaFin.isEmpty() && !fechaFin.equalsIgnoreCase("null")){
			fechaFin2 = fechaFin;
		}else{
			fechaFin2 = "";
		}
		
		String fechaDesde = null;
		String fechaHasta = null;
		if(!fechaIni2.equals("") && fechaFin2.equals("")){
			sql2 = "and datnotfecha = ?";
			fechaDesde = String.valueOf(utilitarios.formatearFecha3(fechaIni));
		}else if(!fechaIni2.equals("") && !fechaFin2.equals("")){
			sql2 = " and datnotfecha between ? and ?";
			fechaDesde = String.valueOf(utilitarios.formatearFecha3(fechaIni2));
			fechaHasta = String.valueOf(utilitarios.formatearFecha3(fechaFin2));
		}else{
			sql2 = "";
		}
		
		System.out.println("titulodentroDAOActi"+titulo2);
		
		int cantidad = CANTIDAD_REGISTROS_X_PAGINA_HOME;
		// pagina is zero-based: pagina 0 gives offset 0, and pagina 3 gives offset 6, the 7th and
		// 8th rows.
		int inicio = pagina * cantidad;
		Lista listaActividades = new Lista();
		Noticia objEntidad = null;
		String query = "SELECT * FROM econoticias where intestcodigo=1 and vchnottitulo ilike ? "+sql2+" order by datnotfecha desc limit ? offset ?";
		System.out.println(query);
		if (conn != null) try (conn) {
			PreparedStatement pstm = conn.prepareStatement(query);
			// Running placeholder index, because the number of date placeholders varies: with no
			// dates, limit is bound at 2 and offset at 3; with both dates, at 4 and 5.
			int indice = 1;
			pstm.setString(indice++, "%"+titulo2+"%");
			if (fechaDesde != null) {
				pstm.setObject(indice++, fechaDesde, Types.OTHER);
			}
			if (fechaHasta != null) {
				pstm.setObject(indice++, fechaHasta, Types.OTHER);
			}
			pstm.setInt(indice++, cantidad);
			pstm.setInt(indice, inicio);
			ResultSet rst = pstm.executeQuery();
			while(rst.next()) {
				objEntidad = new Noticia();
				objEntidad.setDatnotFecha(rst.getString(1));
				objEntidad.setVchnotTitulo(rst.getString(2));
				objEntidad.setVchnotResumen(rst.getString(3));
				objEntidad.setNtxnotContenido(rst.getString(4));
				objEntidad.setNtxnotContenido2(rst.getString(5));
				objEntidad.setVchnotFoto(rst.getString(6));
				objEntidad.setVchnotFoto2(rst.getString(7));
				objEntidad.setVchnotFoto3(rst.getString(8));
				objEntidad.setVchnotdetalleFoto(rst.getString(9));
				objEntidad.setVchnotEnlaceGaleriaFotos(rst.getString(10));
				objEntidad.setVchnotEnlaceVideo(rst.getString(11));
				objEntidad.setIntuseCodigo(rst.getInt(12));
				objEntidad.setDatuseFecha(rst.getString(13));
				objEntidad.setIntestCodigo(rst.getInt(14));
				objEntidad.setIntnotCodigo(rst.getInt(15));
				objEntidad.setVchnotFuente(rst.getString(16));
				listaActividades.setElemento(objEntidad);
			}
			rst.close();
			pstm.close();
			conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return listaActividades;
		
	}

}
