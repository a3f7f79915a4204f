package unnamed;

/**
 * The table Defaults reads when it loads.
 */
public final class IntTable {
    public static final int[] entries = new int[0];
}
