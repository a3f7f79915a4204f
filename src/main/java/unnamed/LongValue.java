package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class LongValue extends ConstantValue {
    public LongValue(long value) {
        super(value);
    }
    @Override
    public final KotlinType getTypeFor(ModuleDescriptor module) {
        BuiltIns builtIns = module.getBuiltIns();
        PrimitiveType primitiveType = PrimitiveType.LONG;
        return builtIns.getPrimitiveKotlinType(primitiveType);
    }
    @Override
    public final String toString() {
        long longValue = ((Number)this.value).longValue();
        return longValue + ".toLong()";
    }
}
