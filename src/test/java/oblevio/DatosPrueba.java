/*
 * Writes and clears test rows in the econoticias and ecopopup tables. Each statement gets a fresh
 * connection from DBConn, which is closed when that statement ends. ejecutar binds its values to
 * the placeholders in order and runs the update, and vaciar and the two insert helpers are built
 * on it.
 */
package oblevio;

import oblevio.util.DBConn;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Rows for the tests, written to the project's database through DBConn.
 */
public class DatosPrueba {

    public static void ejecutar(String sql, Object... valores) throws SQLException {
        try (Connection conn = DBConn.getConnection(); PreparedStatement pstm = conn.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                // JDBC placeholders count from 1, so valores[0] fills the first ?.
                pstm.setObject(i + 1, valores[i]);
            }
            pstm.executeUpdate();
        }
    }

    public static void vaciar() throws SQLException {
        ejecutar("DELETE FROM econoticias");
        ejecutar("DELETE FROM ecopopup");
    }

    public static void noticia(int codigo, String fecha, String titulo, int estado) throws SQLException {
        // Date.valueOf needs a yyyy-MM-dd string and throws IllegalArgumentException on any other
        // form.
        ejecutar("INSERT INTO econoticias (intnotcodigo, datnotfecha, vchnottitulo, intestcodigo) VALUES (?, ?, ?, ?)",
                codigo, Date.valueOf(fecha), titulo, estado);
    }

    public static void popup(int codigo, String fecha, int estado) throws SQLException {
        ejecutar("INSERT INTO ecopopup (intpopcodigo, datpopfecha, intestcodigo) VALUES (?, ?, ?)",
                codigo, Date.valueOf(fecha), estado);
    }
}
