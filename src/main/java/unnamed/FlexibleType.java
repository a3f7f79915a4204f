package unnamed;

import java.util.Objects;

/**
 * Type with a lower and an upper bound; each change builds a new instance and leaves this one as
 * it is.
 */
public final class FlexibleType extends DelegatingSimpleType {
  public final SimpleType lowerBound;
  public final SimpleType upperBound;

  public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
  }

  @Override
  public FlexibleType makeNullableAsSpecified(boolean newNullability) {
    // Nullability changes on both bounds together.
    return new FlexibleType(this.lowerBound.makeNullable(newNullability), this.upperBound.makeNullable(newNullability));
  }

  @Override
  public UnwrappedType refineType(KotlinTypeRefiner kotlinTypeRefiner) {
    return refine(kotlinTypeRefiner);
  }

  @Override
  public FlexibleType refine(KotlinTypeRefiner kotlinTypeRefiner) {
    // The refiner is not used; requireNonNull throws if either bound is null.
    return new FlexibleType(Objects.requireNonNull(this.lowerBound), Objects.requireNonNull(this.upperBound));
  }

    @Override
    public DelegatingSimpleType replaceDelegate(SimpleType newDelegate) {
        // Only the lower bound is replaced; the upper bound is kept.
        return new FlexibleType(newDelegate, this.upperBound);
    }

    @Override
    public SimpleType refineAsType(KotlinTypeRefiner refiner) {
      return refine(refiner);
    }

    @Override
    public SimpleType makeNullable(boolean newNullability) {
      return makeNullableAsSpecified(newNullability);
    }

    @Override
    public SimpleType replaceAttributes(TypeAttributes newAttributes) {
      // New attributes apply to the lower bound only.
      return new FlexibleType(this.lowerBound.replaceAttributes(newAttributes), this.upperBound);
    }

    @Override
    public SimpleType getLowerBound() {
      return this.lowerBound;
    }
}
