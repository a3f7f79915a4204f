package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Wraps another substitution. Mode 0 changes captured-type handling and post-processes
 * projections; other modes forward to the delegate or to the base class.
 */
public final class VarianceTypeProjection extends SubstitutionBase {
    public final SubstitutionBase delegate;
    public final int mode;

    public VarianceTypeProjection(SubstitutionBase delegate, int i) {
        this.mode = i;
        this.delegate = delegate;
    }

    @Override
    public boolean approximateCapturedTypes() {
        // Mode 0 uses the delegate's answer; other modes use the inherited default instead of the
        // delegate.
        switch (this.mode) {
            case 0:
                return this.delegate.approximateCapturedTypes();
            default:
                return super.approximateCapturedTypes();
        }
    }

    @Override
    public boolean approximateContravariantCapturedTypes() {
        switch (this.mode) {
            // Mode 0 always approximates contravariant captured types, whatever the delegate says.
            case 0:
                return true;
            default:
                return super.approximateContravariantCapturedTypes();
        }
    }

    @Override
    public final Annotations2 filterAnnotations(Annotations2 annotations) {
        int i = this.mode;
        SubstitutionBase substitution = this.delegate;
        // Both branches forward unchanged. The same holds for isEmpty and prepareType, so mode
        // affects only the other methods.
        switch (i) {
            case 0:
                return substitution.filterAnnotations(annotations);
            default:
                return substitution.filterAnnotations(annotations);
        }
    }

    @Override
    public final TypeArgument get(ErrorEntityHolder errorEntityHolder) {
        int i = this.mode;
        switch (i) {
            case 0:
                SubstitutionBase substitution = this.delegate;
                // In mode 0 a null projection from the delegate stays null. Otherwise it is passed
                // on with the constructor's descriptor when that is a TypeParam, else with null.
                TypeArgument result = null;
                TypeArgument projection = substitution.get(errorEntityHolder);
                if (projection != null) {
                    ImportedClass descriptor = errorEntityHolder.getConstructor().getDescriptor();
                    result = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.a.a(projection,
                            descriptor instanceof TypeParam ? (TypeParam) descriptor : null);
                }
                return result;
            default:
                return this.delegate.get(errorEntityHolder);
        }
    }

    @Override
    public final boolean isEmpty() {
        int i = this.mode;
        switch (i) {
            case 0:
                return this.delegate.isEmpty();
            default:
                return this.delegate.isEmpty();
        }
    }

    @Override
    public final ErrorEntityHolder prepareType(ErrorEntityHolder errorEntityHolder, Variance variance) {
        int i = this.mode;
        SubstitutionBase substitution = this.delegate;
        switch (i) {
            case 0:
                return substitution.prepareType(errorEntityHolder, variance);
            default:
                return substitution.prepareType(errorEntityHolder, variance);
        }
    }
}
