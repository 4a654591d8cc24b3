package oblevio.util;

import java.util.ArrayList;

/**
 * The list every DAO returns, in the order its elements were added.
 */
public class Lista extends ArrayList<Object> {

    public void setElemento(Object elemento) {
        add(elemento);
    }
}
