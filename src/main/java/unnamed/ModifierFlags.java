/*
 * Single descriptor-kind exclusion whose excluded mask is computed once, when the class loads.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindExclude;

public final class ModifierFlags extends DescriptorKindExclude {
  public static final ModifierFlags instance = new ModifierFlags();
  public static final int flags;

  @Override
  public final int getFullyExcludedDescriptorKinds() {
    return flags;
  }

  static {
    int mask = NameFilterLocation.ALL_EXCEPT_ANNOTATIONS;
    // Starts from ALL_EXCEPT_ANNOTATIONS and clears the ANNOTATIONS and EXCLUDE_SYNTHETIC bits.
    mask &= ~(NameFilterLocation.ANNOTATIONS | NameFilterLocation.EXCLUDE_SYNTHETIC);
    flags = mask;
  }

}
