/*
 * Modifier chain contract in which then joins two modifiers, while foldIn and any walk the chain.
 */
package unnamed;

public interface UiModifier {
    default UiModifier then(UiModifier other) {
        // This is a reference check against the empty singleton, so chaining it returns this
        // unchanged; any other modifier is paired with this one in a new androidx.compose.ui.a.
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new androidx.compose.ui.a(this, other);
    }

    Object foldIn(Object initial, Function2Like operation);

    boolean any(Function1Like predicate);

}
