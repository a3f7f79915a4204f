/*
 * Builds a table from NullabilityQualifier ordinal to case number: ordinals 1 and 2 map to 1 and
 * 2, and every other ordinal maps to 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityQualifierMapping {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier;

    // switch table indexed by enum ordinal
    static {
        // Sized by the number of enum constants, so any ordinal indexes it.
        int[] mapping = new int[NullabilityQualifier.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier = mapping;
    }
}
