/*
 * Wrapper around a non-null string that compares, hashes and prints as that string, so wrappers of
 * equal text are equal map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue {
    public final String value;

    public TextValue(String str) {
        // getClass serves as the null check, throwing NullPointerException for null.
        str.getClass();
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((TextValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
