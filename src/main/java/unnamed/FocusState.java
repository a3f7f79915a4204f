/*
 * Process-wide focus flag held in a static Boolean: reset writes false and canFocus reads it.
 */
package unnamed;

public final class FocusState implements FocusStateApi {
    public static Boolean canFocus;
    public static final FocusState INSTANCE = new FocusState();

    @Override
    public final void reset() {
        canFocus = Boolean.FALSE;
    }

    @Override
    public final boolean canFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        // Reading before any write ends here; throw null ends the method even if fail returns.
        Errors.fail("canFocus is read before it is written");
        throw null;
    }
}
