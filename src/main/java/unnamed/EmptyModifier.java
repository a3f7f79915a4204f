package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Identity element for chaining: then returns the other modifier unchanged, and foldIn returns the
 * initial value untouched.
 */
public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final Modifier then(Modifier other) {
        return other;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final boolean any(Function1 predicate) {
        return false;
    }

    // foldOut and all are abstract in Compose's Modifier; as in Modifier.Companion, foldOut returns
    // the initial value and all holds for the empty chain.
    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
