package unnamed;

/**
 * String joins the compiled code calls in place of Kotlin string templates.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /** {@code first + second}. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** {@code prefix + value + suffix}. */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends {@code value} and {@code suffix} to {@code builder} and returns the whole text. */
    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
