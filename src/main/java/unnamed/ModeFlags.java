/*
 * Fixed set of five flag combinations (id, enabled, checkable) built once in the static block.
 * Four are exposed by name, and all five sit in VALUES at the index equal to their id.
 */
package unnamed;

public final class ModeFlags {
    public final boolean enabled;
    public final int id;
    public final boolean checkable;

    public static final ModeFlags[] VALUES;

    public static final ModeFlags SELECTED;
    public static final ModeFlags FOCUSED;
    public static final ModeFlags DISABLED;
    public static final ModeFlags DEFAULT;

    public ModeFlags(int id, boolean enabled, boolean checkable) {
        this.id = id;
        this.enabled = enabled;
        this.checkable = checkable;
    }

    static {
        DEFAULT = new ModeFlags(0, true, false);
        // The only checkable entry; it has no named constant and is reachable only as VALUES[1].
        ModeFlags checkableFlags = new ModeFlags(1, true, true);
        DISABLED = new ModeFlags(2, false, false);
        FOCUSED = new ModeFlags(3, true, false);
        SELECTED = new ModeFlags(4, true, false);
        ModeFlags[] values = new ModeFlags[5];
        values[0] = DEFAULT;
        values[1] = checkableFlags;
        values[2] = DISABLED;
        values[3] = FOCUSED;
        values[4] = SELECTED;
        VALUES = values;
    }
}
