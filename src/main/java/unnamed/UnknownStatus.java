/*
 * Visibility named "unknown", with its boolean flag set to false, exposed through a single shared
 * instance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class UnknownStatus extends Visibility {
    public static final UnknownStatus UNKNOWN = new UnknownStatus("unknown", false);

    public UnknownStatus(String name, boolean flag) {
        super(name, flag);
    }
}
