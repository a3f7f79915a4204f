/*
 * Kotlin type built from a lower and an upper bound; every query that DelegatingSimpleType
 * forwards is answered by the lower bound, because getDelegate returns it. Each copy method builds
 * a new instance rather than changing this one. Nullability changes apply to both bounds, while
 * replaceDelegate and replaceAttributes change only the lower bound and keep the upper one. refine
 * ignores its refiner and copies both bounds unchanged, and refineType, refineAsType and
 * makeNullable just forward to refine or makeNullableAsSpecified.
 */
package unnamed;

import java.util.Objects;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class FlexibleType extends DelegatingSimpleType {
  public final SimpleType lowerBound;
  public final SimpleType upperBound;

  public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
  }

  @Override
  public FlexibleType makeNullableAsSpecified(boolean newNullability) {
    return new FlexibleType(this.lowerBound.makeNullableAsSpecified(newNullability), this.upperBound.makeNullableAsSpecified(newNullability));
  }

  public UnwrappedType refineType(KotlinTypeRefiner kotlinTypeRefiner) {
    return refine(kotlinTypeRefiner);
  }

  @Override
  public FlexibleType refine(KotlinTypeRefiner kotlinTypeRefiner) {
    // requireNonNull throws NullPointerException here if either bound is null.
    return new FlexibleType(Objects.requireNonNull(this.lowerBound), Objects.requireNonNull(this.upperBound));
  }

    @Override
    public DelegatingSimpleType replaceDelegate(SimpleType newDelegate) {
        return new FlexibleType(newDelegate, this.upperBound);
    }

    public SimpleType refineAsType(KotlinTypeRefiner refiner) {
      return refine(refiner);
    }

    public SimpleType makeNullable(boolean newNullability) {
      return makeNullableAsSpecified(newNullability);
    }

    @Override
    public SimpleType replaceAttributes(TypeAttributes newAttributes) {
      return new FlexibleType(this.lowerBound.replaceAttributes(newAttributes), this.upperBound);
    }

    public SimpleType getLowerBound() {
      return this.lowerBound;
    }

    @Override
    protected SimpleType getDelegate() {
      return this.lowerBound;
    }
}
