/*
 * Checks NoticiaDAO against the database: each test empties the tables, inserts rows through
 * DatosPrueba, then compares the codes of the returned Noticia objects in order. Together the
 * tests pin down several rules. Lists drop rows with status 0 and sort newest first, and the cover
 * flow keeps six rows. Search paging gives two rows per page, with its count under the same
 * filters. They also fix how dd/MM/yyyy dates and the values null, "null" and "" act as filters.
 */
package oblevio.dao;

import static oblevio.DatosPrueba.noticia;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.sql.SQLException;
import java.util.List;
import java.util.stream.Collectors;

import oblevio.DatosPrueba;
import oblevio.entity.Noticia;
import oblevio.util.Lista;
import oblevio.util.MetodosUtiles;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NoticiaDAOTest {

    private final NoticiaDAO dao = new NoticiaDAO();

    /**
     * Runs before every test, so rows left by an earlier test cannot change counts or order.
     */
    @BeforeEach
    void vaciar() throws SQLException {
        DatosPrueba.vaciar();
    }

    /**
     * Lista holds Object elements, so each is cast back to Noticia and its code is kept in list
     * order.
     */
    private static List<Integer> codigos(Lista lista) {
        return lista.stream().map(o -> ((Noticia) o).getIntnotCodigo()).collect(Collectors.toList());
    }

    @Test
    void obtenerActividadesDevuelveActivasRecientesPrimeroConTodosLosCampos() throws Exception {
        // With no column list each value lands in the column at its place: code 10, status 1, user
        // code 7. The assertion below then checks every getter against its own column.
        DatosPrueba.ejecutar("INSERT INTO econoticias VALUES (?, 'titulo', 'resumen', 'contenido', 'contenido2', "
                + "'f1', 'f2', 'f3', 'detalle', 'galeria', 'video', 7, ?, 1, 10, 'fuente')",
                Date.valueOf("2026-01-02"), Date.valueOf("2026-01-03"));
        noticia(11, "2026-03-01", "nueva", 1);
        noticia(12, "2026-04-01", "inactiva", 0);

        Lista lista = dao.obtenerActividades();
        // Row 12 has status 0 and is dropped, and 11 comes first because 2026-03-01 is later than
        // 2026-01-02.
        assertEquals(List.of(11, 10), codigos(lista));
        Noticia n = (Noticia) lista.get(1);
        assertEquals(List.of("2026-01-02", "titulo", "resumen", "contenido", "contenido2", "f1", "f2", "f3",
                "detalle", "galeria", "video", "7", "2026-01-03", "1", "10", "fuente"),
                List.of(n.getDatnotFecha(), n.getVchnotTitulo(), n.getVchnotResumen(), n.getNtxnotContenido(),
                        n.getNtxnotContenido2(), n.getVchnotFoto(), n.getVchnotFoto2(), n.getVchnotFoto3(),
                        n.getVchnotdetalleFoto(), n.getVchnotEnlaceGaleriaFotos(), n.getVchnotEnlaceVideo(),
                        "" + n.getIntuseCodigo(), n.getDatuseFecha(), "" + n.getIntestCodigo(),
                        "" + n.getIntnotCodigo(), n.getVchnotFuente()));
    }

    @Test
    void coverFlowDevuelveLasSeisMasRecientes() throws Exception {
        // Seven active rows dated 1 to 7 January plus a later inactive row 8. The result keeps the
        // six newest active rows, dropping row 1 and also row 8 despite its later date.
        for (int i = 1; i <= 7; i++) {
            noticia(i, "2026-01-0" + i, "n" + i, 1);
        }
        noticia(8, "2026-01-09", "inactiva", 0);
        assertEquals(List.of(7, 6, 5, 4, 3, 2), codigos(dao.obtenerNoticiaCoverFlow()));
    }

    @Test
    void obtenerNoticiaPKDevuelveLaFilaONull() throws Exception {
        noticia(20, "2026-01-01", "buscada", 1);
        assertEquals("buscada", dao.obtenerNoticiaPK(20).getVchnotTitulo());
        // A key with no row gives null, not an exception.
        assertNull(dao.obtenerNoticiaPK(21));
    }

    @Test
    void busquedaPaginadaCuentaYPaginaBajoLosMismosFiltros() throws Exception {
        for (int i = 1; i <= 5; i++) {
            noticia(i, "2026-02-0" + i, "Agua " + i, 1);
        }
        noticia(6, "2026-02-06", "Bosque", 1);
        // Only the five "Agua" titles match, and null dates mean no date filter.
        assertEquals(5, dao.obtenerCantidadActividades("agua", null, null));
        // Pages count from 0 with two rows each, so the five matches split as 5,4 then 3,2 then 1.
        // Dates given as "" or "null" act like null.
        assertEquals(List.of(5, 4), codigos(dao.consultarActividadesPagHome("agua", 0, null, null)));
        assertEquals(List.of(3, 2), codigos(dao.consultarActividadesPagHome("agua", 1, "", "")));
        assertEquals(List.of(1), codigos(dao.consultarActividadesPagHome("agua", 2, "null", "null")));
    }

    @Test
    void filtrosDeFecha() throws Exception {
        for (int i = 1; i <= 5; i++) {
            noticia(i, "2026-02-0" + i, "Agua " + i, 1);
        }
        // A start date alone: that date.
        assertEquals(1, dao.obtenerCantidadActividades("null", "03/02/2026", null));
        // 03/02/2026 is read day first and selects 2026-02-03, which is code 3. The search text
        // "null" above and null here both act as no text filter.
        assertEquals(List.of(3), codigos(dao.consultarActividadesPagHome(null, 0, "03/02/2026", "")));
        // Both dates: the inclusive range.
        assertEquals(3, dao.obtenerCantidadActividades("", "02/02/2026", "04/02/2026"));
        // 2 to 4 February holds codes 4, 3 and 2, and page 1 at two per page leaves only code 2.
        assertEquals(List.of(2), codigos(dao.consultarActividadesPagHome("", 1, "02/02/2026", "04/02/2026")));
        // An end date alone: no date filter.
        assertEquals(5, dao.obtenerCantidadActividades(null, null, "01/02/2026"));
        // With no start date the end date 01/02/2026 has no effect, so all five match and page 0
        // is 5,4.
        assertEquals(List.of(5, 4), codigos(dao.consultarActividadesPagHome(null, 0, "null", "01/02/2026")));
    }

    @Test
    void fechaIlegibleHaceQueElServidorRechaceLaConsulta() throws Exception {
        noticia(1, "2026-02-01", "Agua", 1);
        // A yyyy-MM-dd string does not fit the dd/MM/yyyy pattern, so formatearFecha3 returns
        // null.
        assertNull(new MetodosUtiles().formatearFecha3("2026-02-01"));
        // With that date the count method lets an SQLException through, while the paging method
        // below returns an empty list instead.
        assertThrows(SQLException.class, () -> dao.obtenerCantidadActividades(null, "2026-02-01", null));
        assertTrue(dao.consultarActividadesPagHome(null, 0, "2026-02-01", null).isEmpty());
    }
}
