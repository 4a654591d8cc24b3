/*
 * Checks PopupDAO against the database after emptying both tables. obtenerPopup must return the
 * three newest active popups. detalleAnuncio must map every column of a matching row, or hand back
 * an empty Popup when the code matches nothing.
 */
package oblevio.dao;

import static oblevio.DatosPrueba.popup;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.SQLException;
import java.util.List;
import java.util.stream.Collectors;

import oblevio.DatosPrueba;
import oblevio.entity.Popup;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PopupDAOTest {

    private final PopupDAO dao = new PopupDAO();

    @BeforeEach
    void vaciar() throws SQLException {
        DatosPrueba.vaciar();
    }

    @Test
    void obtenerPopupDevuelveLosTresActivosMasRecientes() throws Exception {
        // Four active popups on 1 to 4 May and an inactive one on 9 May give 4,3,2. The newest row
        // is dropped for its status before the three are taken.
        for (int i = 1; i <= 4; i++) {
            popup(i, "2026-05-0" + i, 1);
        }
        popup(5, "2026-05-09", 0);
        List<Integer> codigos = dao.obtenerPopup().stream()
                .map(o -> ((Popup) o).getIntpopCodigo()).collect(Collectors.toList());
        assertEquals(List.of(4, 3, 2), codigos);
    }

    @Test
    void detalleAnuncioDevuelveLaFilaOUnPopupVacio() throws Exception {
        // Positional insert in column order: code 7, two dates, then user, status and url codes 3,
        // 1 and 4, each expected back in its matching getter.
        DatosPrueba.ejecutar("INSERT INTO ecopopup VALUES (?, ?, 'foto.jpg', 'http://enlace', ?, 3, 1, 4)", 7,
                java.sql.Date.valueOf("2026-05-01"), java.sql.Date.valueOf("2026-05-02"));
        Popup p = dao.detalleAnuncio("7");
        assertEquals(List.of("7", "2026-05-01", "foto.jpg", "http://enlace", "2026-05-02", "3", "1", "4"),
                List.of("" + p.getIntpopCodigo(), p.getDatpopFecha(), p.getVchpopFoto(), p.getVchpopEnlace(),
                        p.getDatuseFecha(), "" + p.getIntuseCodigo(), "" + p.getIntestCodigo(),
                        "" + p.getInturlCodigo()));
        // Code 8 has no row, and the result is a Popup rather than null, holding the int default 0
        // and null strings.
        Popup vacio = dao.detalleAnuncio("8");
        assertEquals(0, vacio.getIntpopCodigo());
        assertNull(vacio.getVchpopFoto());
    }
}
