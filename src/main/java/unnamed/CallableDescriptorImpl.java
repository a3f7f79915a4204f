package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * Adds no behavior; every constructor argument goes unchanged to CallableDescriptorBase.
 */
public final class CallableDescriptorImpl extends CallableDescriptorBase {
    public CallableDescriptorImpl(ContainingDeclaration containingDeclaration, Annotations2 annotationsImpl, Modality modality, VisibilityKind visibility, boolean z, CopyOptions copyOptionsVar, SourceElement sourceElement, DeclarationOrigin origin, Kind kind, boolean isSuspend, Pair pair) {
        super(containingDeclaration, annotationsImpl, modality, visibility, z, copyOptionsVar, sourceElement, origin, kind, isSuspend, pair);
    }
}
