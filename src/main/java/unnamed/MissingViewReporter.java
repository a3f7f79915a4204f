package unnamed;

/**
 * Failure path of the bindings' bind(View): a required view is absent from the inflated
 * layout. Like generated view binding code, it throws NullPointerException with the message
 * ("Missing required view with ID: package:id/name"), so the bindings' following
 * "return null" is never reached.
 */
public final class MissingViewReporter {
    private MissingViewReporter() {
    }

    /** Throws NullPointerException with the given message. */
    public static void report(String message) {
        throw new NullPointerException(message);
    }

    /** Same as {@link #report(String)}. */
    public static void reportMissingView(String message) {
        report(message);
    }

    /** Same as {@link #report(String)}. */
    public static void reportMissing(String message) {
        report(message);
    }
}
