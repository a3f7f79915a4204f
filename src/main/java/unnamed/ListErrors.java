package unnamed;

/**
 * The throws the protobuf-lite lists share.
 */
public final class ListErrors {
    private ListErrors() {
    }

    /** Throws IndexOutOfBoundsException with the message and the size after it. */
    public static void outOfBounds(String message, int size) {
        throw new IndexOutOfBoundsException(message + size);
    }

    public static void invalidArgument() {
        throw new IllegalArgumentException();
    }
}
