/*
 * Kotlin reflection visibility named "protected", exposed as one shared instance created with true
 * as its flag.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectionFlag extends Visibility {
    public static final ProtectionFlag PROTECTED = new ProtectionFlag("protected", true);

    public ProtectionFlag(String str, boolean z) {
        super(str, z);
    }
}
