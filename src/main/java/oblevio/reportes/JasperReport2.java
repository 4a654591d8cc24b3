/*
 * Compiles the news report's XML template to a compiled file next to it. It then fills that
 * compiled file with the code 1405 over a DBConn connection and writes the result as a PDF in the
 * same folder.
 */
package oblevio.reportes;

import oblevio.util.DBConn;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

public class JasperReport2 {

    public static void reporte() {

        try (Connection conn = DBConn.getConnection()) {

            // The fill step below reads the compiled file by its path, so this compilation has to
            // run first.
            JasperCompileManager.compileReportToFile("src/main/webapp/reportes/noticia.jrxml");

            Map pars = new HashMap();

            pars.put("codigo", 1405);
            JasperPrint jasperPrint = JasperFillManager.fillReport("src/main/webapp/reportes/noticia.jasper", pars, conn);
            JasperExportManager.exportReportToPdfFile(jasperPrint, "src/main/webapp/reportes/noticia.pdf");

            System.out.println("Done!");
        } catch (JRException | SQLException e) {
            e.printStackTrace();
        }
    }
}
