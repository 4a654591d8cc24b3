/*
 * Serves a news item as a downloadable PDF. GET and POST both call processRequest, which reads the
 * numeric codigo parameter, runs a precompiled report file from a fixed mounted path and writes
 * the PDF bytes to the response. The report receives a whole SQL query as its param value, not the
 * bare code. doGet and doPost log any JRException, and a failure inside the report run is answered
 * with HTTP 500.
 */
package oblevio.servelet;

import oblevio.util.DBConn;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperRunManager;

public class ServeletReporte extends HttpServlet {

    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException, JRException {

        OutputStream op = response.getOutputStream();

        response.setContentType("application/pdf");
        // A missing or non-numeric codigo throws NumberFormatException here, before the report
        // file is checked; codigo=1405 later gives the file name NoticiaEcologicaGRC_Nro_1405.pdf.
        int param = Integer.parseInt(request.getParameter("codigo"));

        String cadDir = "/contenidos-nfs/contenidos_oblevio/reportes/noticia.jasper";
        System.out.print("Ruta: " + cadDir);
        File file = new File(cadDir);
        if (!file.isFile()) {
            System.out.print("No se encontro el archivo reporteador");
            return;
        }

        Connection conn = DBConn.getConnection();
        try (conn) {

            Map parameters = new HashMap();
            // The code is appended to the query text, so for 1405 the report gets "... WHERE
            // intnotcodigo = 1405".
            parameters.put("param", "SELECT *FROM \"public\".\"econoticias\" econoticias WHERE intnotcodigo = "+param);
            parameters.put("REPORT_LOCALE", Locale.ENGLISH);


            // The file is already compiled, so JasperRunManager fills it and exports the PDF in
            // one call, holding the whole document in memory.
            byte[] bytes = JasperRunManager.runReportToPdf(file.getPath(), parameters, conn);

            response.setHeader("Content-disposition", "attachment; filename=NoticiaEcologicaGRC_Nro_" + param + ".pdf" );
            // The length comes from the byte array, so the client knows the full size before the
            // body arrives.
            response.setContentLength(bytes.length);
            response.setCharacterEncoding("iso-8859-1");
            response.setContentType("application/pdf");
            op.write(bytes);
        } catch (Exception e) {
            // Failures are printed and answered with an error status instead of a PDF.
            System.out.print("Error:" + e.getMessage());
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
        } finally {
            op.flush();
            op.close();
        }



    }

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

        try {
            processRequest(request, response);
        } catch (JRException ex) {
            Logger.getLogger(ServeletReporte.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

        try {
            processRequest(request, response);
        } catch (JRException ex) {
            Logger.getLogger(ServeletReporte.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public String getServletInfo() {
        return "Short description";
    }
}
