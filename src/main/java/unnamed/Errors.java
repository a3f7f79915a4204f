package unnamed;

/**
 * Throws an IllegalStateException with the given message.
 */
public final class Errors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
