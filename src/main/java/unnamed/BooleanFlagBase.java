package unnamed;

/**
 * Base of Toggle: one boolean, fixed when built.
 */
public abstract class BooleanFlagBase {
    public final boolean value;

    public BooleanFlagBase(boolean value) {
        this.value = value;
    }
}
