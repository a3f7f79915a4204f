package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

/**
 * kotlin-reflect's DescriptorKindFilter kind masks as ModifierFlags (its DescriptorKindExclude
 * TopLevelPackages: all kinds less functions and variables) reads them.
 */
public final class NameFilterLocation {
    public static final int ALL_EXCEPT_ANNOTATIONS = DescriptorKindFilter.Companion.getALL_KINDS_MASK();
    public static final int ANNOTATIONS = DescriptorKindFilter.Companion.getFUNCTIONS_MASK();
    public static final int EXCLUDE_SYNTHETIC = DescriptorKindFilter.Companion.getVARIABLES_MASK();
}
