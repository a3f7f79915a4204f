/*
 * Boolean flag type with two shared instances, one for each value.
 */
package unnamed;

public final class Toggle extends BooleanFlagBase {
    public static final Toggle DISABLED = new Toggle(false);
    public static final Toggle ENABLED = new Toggle(true);

    public Toggle(boolean value) {
        super(value);
    }
}
