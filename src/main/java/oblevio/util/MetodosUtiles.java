package oblevio.util;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class MetodosUtiles {

    /**
     * Turns a dd/MM/yyyy date from the search form into yyyy-MM-dd; null when it cannot be read.
     */
    public String formatearFecha3(String fecha) {
        try {
            return LocalDate.parse(fecha, DateTimeFormatter.ofPattern("dd/MM/yyyy")).toString();
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
