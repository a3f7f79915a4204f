/*
 * Holds one public static raw HashMap, created empty with initial capacity zero.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeCache {
    public static final HashMap cache = new HashMap<>(0);
}
