/*
 * Defines slot index 0. Loading the class creates four ThreadLocal objects in a local array.
 */
package unnamed;

public abstract class ThreadLocalCache {
    public static final int SLOT_INDEX = 0;

    static {
        ThreadLocal[] slots = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            slots[i] = new ThreadLocal();
        }
    }
}
