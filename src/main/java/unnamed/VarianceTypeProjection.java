/*
 * Wraps a TypeSubstitution and changes its behavior by mode. In mode 0 it defers to the delegate
 * for approximateCapturedTypes, always asks for contravariant captured types to be approximated,
 * and sends non-null projections from get through a capturing substitution built over the
 * delegate. Every other mode keeps the base-class answers for both approximation flags and returns
 * the delegate's projections directly.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class VarianceTypeProjection extends TypeSubstitution {
    public final TypeSubstitution delegate;
    public final int mode;

    public VarianceTypeProjection(TypeSubstitution delegate, int i) {
        this.mode = i;
        this.delegate = delegate;
    }

    @Override
    public boolean approximateCapturedTypes() {
        switch (this.mode) {
            case 0:
                return this.delegate.approximateCapturedTypes();
            default:
                // Other modes ignore the delegate here and use TypeSubstitution's own answer.
                return super.approximateCapturedTypes();
        }
    }

    @Override
    public boolean approximateContravariantCapturedTypes() {
        switch (this.mode) {
            case 0:
                // Mode 0 reports true whatever the delegate says.
                return true;
            default:
                return super.approximateContravariantCapturedTypes();
        }
    }

    @Override
    public final Annotations filterAnnotations(Annotations annotations) {
        int i = this.mode;
        TypeSubstitution substitution = this.delegate;
        // Both branches forward unchanged. The same holds for isEmpty and prepareTopLevelType, so mode
        // affects only the other methods.
        switch (i) {
            case 0:
                return substitution.filterAnnotations(annotations);
            default:
                return substitution.filterAnnotations(annotations);
        }
    }

    @Override
    public final TypeProjection get(KotlinType errorEntityHolder) {
        int i = this.mode;
        switch (i) {
            case 0:
                TypeSubstitution substitution = this.delegate;
                // In mode 0 a null projection from the delegate stays null. Otherwise it is passed
                // on with the constructor's descriptor when that is a TypeParameterDescriptor, else with null.
                TypeProjection result = null;
                TypeProjection projection = substitution.get(errorEntityHolder);
                if (projection != null) {
                    ClassifierDescriptor descriptor = errorEntityHolder.getConstructor().getDeclarationDescriptor();
                    // CapturedTypeConstructorKt.createCapturedIfNeeded(projection, descriptor as? TypeParameterDescriptor)
                    // is private; its public route is the capturing wrapper's get, which runs it on the
                    // delegate's projection for this key.
                    result = CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true).get(errorEntityHolder);
                }
                return result;
            default:
                // Other modes do no capturing: the delegate's projection, null included, comes
                // back as it is.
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
    public final KotlinType prepareTopLevelType(KotlinType errorEntityHolder, Variance variance) {
        int i = this.mode;
        TypeSubstitution substitution = this.delegate;
        switch (i) {
            case 0:
                return substitution.prepareTopLevelType(errorEntityHolder, variance);
            default:
                return substitution.prepareTopLevelType(errorEntityHolder, variance);
        }
    }
}
