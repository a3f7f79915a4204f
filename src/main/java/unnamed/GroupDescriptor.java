/*
 * Annotations subtype with no members of its own.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public interface GroupDescriptor extends Annotations {
}
