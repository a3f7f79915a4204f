/*
 * Holds the name kotlin.internal.PlatformDependent as a shared FqName constant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class PlatformDependentClasses {
    public static final FqName PLATFORM_DEPENDENT_CLASS_ID = new FqName("kotlin.internal.PlatformDependent");
}
