package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * A compile-time constant of kotlin-reflect's annotation arguments: its value, and its type as seen
 * from a module.
 */
public abstract class ConstantValue {
    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    public abstract KotlinType getTypeFor(ModuleDescriptor module);
}
