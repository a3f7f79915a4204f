package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor;

/**
 * isConst, isExternal, isInfix and isExpect always return false for this descriptor.
 */
public final class DeserializedConstructorDescriptor extends CallableDescriptorBase implements ProtoConstructorDescriptor {
    public final Constructor proto;
    public final ProtoTypeTable typeTable;
    public final TaggedDelegate versionTable;
    public final ContainerSource containerSource;
    public final DescriptorContext outerContext;

    @Override
    public final TaggedDelegate getVersionRequirementTable() {
        return versionTable;
    }

    @Override
    public final DescriptorContext getContainerSource() {
        return outerContext;
    }

    @Override
    public final ProtoTypeTable getTypeTable() {
        return typeTable;
    }

    @Override
    public final ProtoMessage getProto() {
        return proto;
    }

    /**
     * Both copy paths ignore copyOptions and delegate to createCopy, so they yield identical
     * copies.
     */
    @Override
    public final CallableDescriptorBase newCopyBuilder(Annotations2 annotations2, ContainingDeclaration containingDeclaration, NullableType nullableType, CopyOptions copyOptions, DescriptorSource source, Kind kind) {
        return createCopy(containingDeclaration, nullableType, kind, annotations2, source);
    }

    @Override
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

    @Override
    public final CopyableFunctionDescriptor createSubstitutedCopy(Annotations2 annotations2, ContainingDeclaration containingDeclaration, NullableType nullableType, CopyOptions copyOptions, DescriptorSource source, Kind kind) {
        return createCopy(containingDeclaration, nullableType, kind, annotations2, source);
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    public DeserializedConstructorDescriptor(OwnerClassDescriptor classDescriptor, BaseDescriptor original, Annotations2 annotations2, boolean isPrimary, Kind kind, Constructor proto, ProtoTypeTable typeTable, TaggedDelegate taggedDelegate, ContainerSource containerSource, DescriptorContext context, DescriptorSource source) {
        // A null source becomes DescriptorSource.NONE before reaching the superclass. The
        // remaining null checks run only after super returns.
        super(classDescriptor, original, annotations2, isPrimary, kind, source == null ? DescriptorSource.NONE : source);

        // Each check throws NullPointerException on null. original and context are not checked and
        // may be null.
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
     * containingDeclaration must be an OwnerClassDescriptor and nullableType a BaseDescriptor or
     * null, or the casts throw ClassCastException.
     */
    public final DeserializedConstructorDescriptor createCopy(ContainingDeclaration containingDeclaration, NullableType nullableType, Kind kind, Annotations2 annotations2, DescriptorSource source) {
        containingDeclaration.getClass();
        kind.getClass();
        annotations2.getClass();
        OwnerClassDescriptor classDescriptor = (OwnerClassDescriptor) containingDeclaration;
        BaseDescriptor original = (BaseDescriptor) nullableType;
        ContainerSource containerSource = this.containerSource;
        DescriptorContext context = outerContext;
        // The copy keeps this descriptor's primary flag, proto, tables and container sources. Only
        // the owner, original, kind, annotations and source differ.
        DeserializedConstructorDescriptor deserializedConstructorDescriptor = new DeserializedConstructorDescriptor(classDescriptor, original, annotations2, primary, kind, proto, typeTable, versionTable, containerSource, context, source);
        // The copy's attachedData refers to the same object as this descriptor's.
        deserializedConstructorDescriptor.attachedData = this.attachedData;
        return deserializedConstructorDescriptor;
    }
}
