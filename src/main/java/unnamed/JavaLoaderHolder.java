/*
 * Builds two singletons eagerly at class load: INSTANCE, and EMPTY, a
 * NullabilityAnnotationStatesImpl over an empty map that every caller shares.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl;

public final class JavaLoaderHolder {
    public static final NullabilityAnnotationStatesImpl EMPTY;
    public static final JavaLoaderHolder INSTANCE;

    static {
        JavaLoaderHolder instance = new JavaLoaderHolder();
        INSTANCE = instance;
        NullabilityAnnotationStatesImpl empty = new NullabilityAnnotationStatesImpl(MapsKt.emptyMap());
        EMPTY = empty;
    }

}
