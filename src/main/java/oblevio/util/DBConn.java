package oblevio.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens a new PostgreSQL connection on each call; the caller closes it. The environment variable
 * OBLEVIO_SERVER names the server, Path.server when it is unset.
 */
public class DBConn {

    public static Connection getConnection() {
        String servidor = System.getenv().getOrDefault("OBLEVIO_SERVER", Path.server);
        try {
            return DriverManager.getConnection("jdbc:postgresql://" + servidor + ":5432/" + Path.database,
                    Path.user, Path.password);
        } catch (SQLException e) {
            System.out.println("No se pudo conectar a " + servidor + ": " + e.getMessage());
            return null;
        }
    }
}
