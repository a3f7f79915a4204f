package unnamed;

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
        return true;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
