/*
 * Descriptor that is both a variable and a parameter, and can make a copy of itself under a new
 * owner, name and int.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface CopyableContext extends VariableDescriptor, ParameterDescriptor {
    CopyableContext copyWith(CallableDescriptor owner, Name copyOptions, int i);
}
