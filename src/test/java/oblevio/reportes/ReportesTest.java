/*
 * Tests the report code end to end. Once for the class it seeds news rows 1405 and 77 and starts
 * an embedded Jetty server serving src/main/webapp under /WebOblevio2. The server is stopped after
 * the last test. Requests go to ServeletReporte with a codigo parameter, and the first page of the
 * returned PDF is read back as text. Other tests open the report viewer window and write the PDF
 * to a file.
 */
package oblevio.reportes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import net.sf.jasperreports.view.JasperViewer;
import oblevio.DatosPrueba;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ReportesTest {

    private static Server server;

    @BeforeAll
    static void iniciar() throws Exception {
        DatosPrueba.vaciar();
        DatosPrueba.noticia(1405, "2026-06-01", "Noticia fija del reporte", 1);
        DatosPrueba.noticia(77, "2026-06-02", "Limpieza del rio", 1);
        // Port 0 lets the system pick a free port, and pedir reads the bound port from the first
        // connector.
        server = new Server(0);
        WebAppContext webApp = new WebAppContext("src/main/webapp", "/WebOblevio2");
        // The web app's class loader asks the test classpath first, so the servlet runs with the
        // test's classes and libraries.
        webApp.setParentLoaderPriority(true);
        server.setHandler(webApp);
        server.start();
    }

    @AfterAll
    static void detener() throws Exception {
        server.stop();
    }

    private static HttpURLConnection pedir(String codigo) throws Exception {
        int puerto = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        return (HttpURLConnection) new URL("http://localhost:" + puerto
                + "/WebOblevio2/ServeletReporte?codigo=" + codigo).openConnection();
    }

    private static String texto(byte[] pdf) throws Exception {
        return new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1);
    }

    @Test
    void servletEntregaElPdfComoAdjunto() throws Exception {
        HttpURLConnection conn = pedir("77");
        // The attachment file name carries the requested code: 77 gives
        // NoticiaEcologicaGRC_Nro_77.pdf.
        assertEquals("attachment; filename=NoticiaEcologicaGRC_Nro_77.pdf", conn.getHeaderField("Content-disposition"));
        assertTrue(texto(conn.getInputStream().readAllBytes()).contains("Limpieza del rio"));
    }

    @Test
    void servletFallaConEstadoDeError() throws Exception {
        // A non-numeric code, and below a missing table, both make the servlet answer with status
        // 500.
        assertEquals(500, pedir("abc").getResponseCode());
        DatosPrueba.ejecutar("ALTER TABLE econoticias RENAME TO econoticias_aparte");
        try {
            assertEquals(500, pedir("77").getResponseCode());
        } finally {
            // The rename back sits in finally, so the table is restored even if the assertion
            // fails and the other tests still find it.
            DatosPrueba.ejecutar("ALTER TABLE econoticias_aparte RENAME TO econoticias");
        }
    }

    @Test
    void repNoticiaMuestraElVisor() throws Exception {
        new RNoticia().repNoticia(77);
        // Waits until events already queued on the AWT thread have run, so a viewer frame shown
        // there is visible before the check.
        EventQueue.invokeAndWait(() -> { });
        boolean visible = false;
        for (Frame frame : Frame.getFrames()) {
            visible |= frame instanceof JasperViewer && frame.isShowing();
        }
        assertTrue(visible);
    }

    @Test
    void reporteEscribeElPdf() throws Exception {
        File pdf = new File("src/main/webapp/reportes/noticia.pdf");
        // Deleting first means the assertion reads a file written by this run.
        pdf.delete();
        JasperReport2.reporte();
        // The PDF must contain the title of the row seeded with code 1405.
        assertTrue(texto(Files.readAllBytes(pdf.toPath())).contains("Noticia fija del reporte"));
    }
}
