/*
 * Uses reflection to read, from a wrapped object that offers getAccessor and getType methods, its
 * accessor Method and its type. It returns them to Kotlin's reflection model as a Member and a
 * JavaType. getMember and getJavaType both fill the static cache
 * ReflectionCache.recordComponentMethods from the runtime class of the first object either one
 * sees, so later calls skip the lookup. Failures in the lookup or in the invoked methods surface
 * as unchecked throwables.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public final class MemberAccessor extends AccessorBase {
    /**
     * Target of the cached getAccessor and getType calls. Its class is not compared with the class
     * the cache was built from.
     */
    public final Object accessor;

    public MemberAccessor(Object obj) {
        super();
        this.accessor = obj;
    }

    @Override
    public final Member getMember() {
        try {
            Object obj = this.accessor;
            // The getType/getAccessor methods are looked up once and cached
            MultiRoleHolder methods = ReflectionCache.recordComponentMethods;
            Method method = null;
            if (methods == null) {
                Class componentClass = obj.getClass();
                try {
                    // Both methods are looked up together. If either is missing, both slots are
                    // null, and that empty holder is still cached, so the lookup is never retried.
                    methods = new MultiRoleHolder(componentClass.getMethod("getType", null), 20, componentClass.getMethod("getAccessor", null));
                } catch (NoSuchMethodException e) {
                    methods = new MultiRoleHolder(null, 20, null);
                }
                ReflectionCache.recordComponentMethods = methods;
            }
            Method getAccessorMethod = (Method) methods.getSecond();
            if (getAccessorMethod != null) {
                Object invoke = getAccessorMethod.invoke(obj, null);
                method = (Method) invoke;
            }
            // A null here, whether from an empty cache slot or from the call itself, ends in
            // NoSuchMethodError.
            if (method == null) {
                throw new NoSuchMethodError("Can't find `getAccessor` method");
            }
            return method;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final JavaType getJavaType() {
        try {
            Object obj = this.accessor;
            MultiRoleHolder methods = ReflectionCache.recordComponentMethods;
            Class cls = null;
            if (methods == null) {
                Class componentClass = obj.getClass();
                try {
                    methods = new MultiRoleHolder(componentClass.getMethod("getType", null), 20, componentClass.getMethod("getAccessor", null));
                } catch (NoSuchMethodException e) {
                    methods = new MultiRoleHolder(null, 20, null);
                }
                ReflectionCache.recordComponentMethods = methods;
            }
            Method getTypeMethod = (Method) methods.getFirst();
            // Same steps as getMember, but with the first cached slot, and the result must be a
            // Class.
            if (getTypeMethod != null) {
                Object invoke = getTypeMethod.invoke(obj, null);
                cls = (Class) invoke;
            }
            if (cls == null) {
                throw new NoSuchMethodError("Can't find `getType` method");
            }
            // The Class is wrapped as a classifier type for Kotlin's reflection model.
            return new ReflectJavaClassifierType(cls);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
