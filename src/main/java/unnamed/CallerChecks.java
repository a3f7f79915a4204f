package unnamed;

/**
 * Argument checks shared by the reflective callers.
 */
public final class CallerChecks {

    private CallerChecks() {
    }

    /** Refuses a call whose argument count differs from the caller's arity. */
    public static void checkArguments(ReflectionCaller caller, Object[] args) {
        if (args.length != caller.getArity()) {
            throw new IllegalArgumentException("Callable expects " + caller.getArity() + " arguments, but " + args.length + " were provided.");
        }
    }
}
