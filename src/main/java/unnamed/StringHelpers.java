package unnamed;

/**
 * The hash step the compiled data classes call: folds a string's hash into a running hash.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** {@code (hash + text.hashCode()) * multiplier}. */
    public static int hashWith(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** {@code prefix + value + suffix}. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
