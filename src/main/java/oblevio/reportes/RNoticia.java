/*
 * Loads the news report's XML design, compiles it in memory and fills it with the given code and
 * an English locale over a DBConn connection. The filled report is shown in a viewer window, and
 * nothing is written to disk.
 */
package oblevio.reportes;

import oblevio.util.DBConn;

import java.io.File;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.view.JasperViewer;

public class RNoticia {
    public void repNoticia(int codigo) {

        String cadDir = "src/main/webapp/reportes/noticia.jrxml";
        System.out.print("Ruta: " + cadDir);
        File file = new File(cadDir);
        // A missing template ends the method before any connection is opened.
        if (!file.isFile()) {
            System.out.print("No se encontro el archivo reporteador");
            return;
        }

        Connection conn = DBConn.getConnection();
        // Try-with-resources closes the connection once viewing returns; any failure, including a
        // load or compile error, is only printed.
        try (conn) {
            JasperDesign disenioReporte = JRXmlLoader.load(file);
            Map parameters = new HashMap();
            parameters.put("param", codigo);
            parameters.put("REPORT_LOCALE", Locale.ENGLISH);
            JasperReport report = JasperCompileManager.compileReport(disenioReporte);
            JasperPrint print = JasperFillManager.fillReport(report, parameters, conn);
            // Passing true makes closing the viewer window exit the JVM.
            JasperViewer.viewReport(print, true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
