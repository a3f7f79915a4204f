/*
 * A constant holding a long, typed as the module's built-in Kotlin Long, whose text form appends
 * .toLong(), e.g. 5 prints as "5.toLong()".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class LongValue extends ConstantValue {
    public LongValue(long value) {
        super(value);
    }
    @Override
    public final KotlinType getTypeFor(ModuleDescriptor module) {
        KotlinBuiltIns builtIns = module.getBuiltIns();
        PrimitiveType primitiveType = PrimitiveType.LONG;
        return builtIns.getPrimitiveKotlinType(primitiveType);
    }
    @Override
    public final String toString() {
        // The superclass stores value as an Object, so it is read back through Number.
        long longValue = ((Number)this.value).longValue();
        return longValue + ".toLong()";
    }
}
