/*
 * Holds a zero constant and loads IntTable during class initialization.
 */
package unnamed;

public abstract class Defaults {
    public static final int NONE;

    static {
        NONE = 0;
        // Reading IntTable.entries triggers IntTable's static initialization as soon as this class
        // is initialized.
        int[] table = IntTable.entries;
    }
}
