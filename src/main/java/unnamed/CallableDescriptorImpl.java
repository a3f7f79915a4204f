/*
 * Makes JavaPropertyDescriptor constructible as a final public type in this package; the arguments
 * pass positionally, in the order the superclass call takes them.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Adds no behavior; every constructor argument goes unchanged to JavaPropertyDescriptor.
 */
public final class CallableDescriptorImpl extends JavaPropertyDescriptor {
    /**
     * The two booleans, z and isSuspend, sit apart in the list, and swapping them at a call site
     * compiles without error, so argument order must match exactly.
     */
    public CallableDescriptorImpl(DeclarationDescriptor containingDeclaration, Annotations annotationsImpl, Modality modality, DescriptorVisibility visibility, boolean z, Name copyOptionsVar, SourceElement sourceElement, PropertyDescriptor origin, Kind kind, boolean isSuspend, Pair pair) {
        super(containingDeclaration, annotationsImpl, modality, visibility, z, copyOptionsVar, sourceElement, origin, kind, isSuspend, pair);
    }
}
