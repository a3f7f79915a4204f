/*
 * Represents a Kotlin class constructor read from serialized metadata in kotlin-reflect: beside
 * the superclass descriptor state it keeps the protobuf Constructor message and the resolver,
 * tables and container source that go with it, exposing them through the
 * DeserializedCallableMemberDescriptor getters. Substituted copies flow from createSubstitutedCopy
 * into createCopy, which builds a fresh descriptor sharing all of this metadata, the isPrimary
 * flag and the stable-parameter-names flag while taking a new containing class, original, kind,
 * annotations and source. The isConst, isExternal, isInfix and isExpect checks return constant
 * false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedCallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;

public final class DeserializedConstructorDescriptor extends ClassConstructorDescriptorImpl implements DeserializedCallableMemberDescriptor {
    /**
     * The protobuf message this descriptor was deserialized from; getProto returns it, and every
     * copy shares the same instance.
     */
    public final Constructor proto;
    public final NameResolver typeTable;
    public final TypeTable versionTable;
    /**
     * Holds the VersionRequirementTable passed as the ninth constructor argument; no getter here
     * exposes it, and createCopy hands it to the copy.
     */
    public final VersionRequirementTable containerSource;
    /**
     * Holds the DeserializedContainerSource returned by getContainerSource; unlike the other
     * metadata it is never null-checked, so it may be null.
     */
    public final DeserializedContainerSource outerContext;

    // kotlin-reflect's getTypeTable: this field holds the TypeTable (the constructor's eighth argument)
    @Override
    public final TypeTable getTypeTable() {
        return versionTable;
    }

    @Override
    public final DeserializedContainerSource getContainerSource() {
        return outerContext;
    }

    // kotlin-reflect's getNameResolver: this field holds the NameResolver (the seventh argument)
    @Override
    public final NameResolver getNameResolver() {
        return typeTable;
    }

    @Override
    public final MessageLite getProto() {
        return proto;
    }

    @Override
    public final ClassConstructorDescriptorImpl createSubstitutedCopy(DeclarationDescriptor containingDeclaration, FunctionDescriptor nullableType, Kind kind, Name copyOptions, Annotations annotations2, SourceElement source) {
        // The Name argument is not passed on; the other five arguments reach createCopy unchanged.
        return createCopy(containingDeclaration, nullableType, kind, annotations2, source);
    }

    public final boolean isConst() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInfix() {
        return false;
    }

    // The second copy path, returning FunctionDescriptorImpl, is the bridge javac writes for the
    // createSubstitutedCopy above.

    @Override
    public final boolean isExpect() {
        return false;
    }

    public DeserializedConstructorDescriptor(ClassDescriptor classDescriptor, ConstructorDescriptor original, Annotations annotations2, boolean isPrimary, Kind kind, Constructor proto, NameResolver typeTable, TypeTable taggedDelegate, VersionRequirementTable containerSource, DeserializedContainerSource context, SourceElement source) {
        // A null source becomes SourceElement.NO_SOURCE before reaching the superclass. The
        // remaining null checks run only after super returns.
        super(classDescriptor, original, annotations2, isPrimary, kind, source == null ? SourceElement.NO_SOURCE : source);

        // A null classDescriptor, annotations2 or kind therefore reaches the superclass
        // constructor before any of these checks can throw; original and context are never
        // checked.
        classDescriptor.getClass();
        annotations2.getClass();
        kind.getClass();
        proto.getClass();
        typeTable.getClass();
        taggedDelegate.getClass();
        containerSource.getClass();
        this.proto = proto;
        this.typeTable = typeTable;
        this.versionTable = taggedDelegate;
        this.containerSource = containerSource;
        this.outerContext = context;
    }

    /**
     * containingDeclaration must be a ClassDescriptor and nullableType a ConstructorDescriptor or
     * null, or the casts throw ClassCastException.
     */
    public final DeserializedConstructorDescriptor createCopy(DeclarationDescriptor containingDeclaration, FunctionDescriptor nullableType, Kind kind, Annotations annotations2, SourceElement source) {
        containingDeclaration.getClass();
        kind.getClass();
        annotations2.getClass();
        ClassDescriptor classDescriptor = (ClassDescriptor) containingDeclaration;
        // A null nullableType yields a null original, which the constructor accepts because it
        // never checks that argument.
        ConstructorDescriptor original = (ConstructorDescriptor) nullableType;
        // All metadata is taken by reference from this descriptor, so the copy shares its proto,
        // tables and container source; isPrimary comes from the inherited field.
        VersionRequirementTable containerSource = this.containerSource;
        DeserializedContainerSource context = outerContext;
        DeserializedConstructorDescriptor deserializedConstructorDescriptor = new DeserializedConstructorDescriptor(classDescriptor, original, annotations2, isPrimary, kind, proto, typeTable, versionTable, containerSource, context, source);
        // The copy keeps this descriptor's hasStableParameterNames flag.
        deserializedConstructorDescriptor.setHasStableParameterNames(this.hasStableParameterNames());
        return deserializedConstructorDescriptor;
    }
}
