package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function;

/**
 * Function descriptor backed by a protobuf Function message, with the name resolver, type table
 * and sources needed to read it.
 */
public final class DeserializedFunctionDescriptor extends SimpleFunctionBase implements DeserializedMember {
    public final Function proto;
    public final NameLookup nameResolver;
    public final TaggedDelegate typeTable;
    public final ContainerSource versionRequirementTable;
    public final DescriptorContext containerSource;

    public DeserializedFunctionDescriptor(ContainingDeclaration containingDeclaration, SimpleFunction original, Annotations2 annotations, CopyOptions name, Kind kind, Function proto, NameLookup nameResolver, TaggedDelegate typeTable, ContainerSource versionRequirementTable, DescriptorContext containerSource, SourceElement source) {
        SourceElement source2 = source;

        // A null source falls back to SourceElement.NONE, so the superclass never receives null.
        if (source == null) {
            source2 = SourceElement.NONE;
        }

        super(containingDeclaration, original, annotations, name, kind, source2);
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
    }

    @Override
    public final ProtoMessage getProto() {
        return this.proto;
    }

    /**
     * Copies share the same proto and lookup tables. Only owner, original, name, kind, annotations
     * and source differ.
     */
    @Override
    public final FunctionDescriptor createCopy(Annotations2 annotations, ContainingDeclaration newOwner, NullableType original, CopyOptions newName, SourceElement source, Kind kind) {
        SimpleFunction originalFunction = (SimpleFunction)original;
        CopyOptions copyName;
        // A null newName keeps this descriptor's current name.
        if (newName == null) {
            copyName = this.getName();
        } else {
            copyName = newName;
        }

        FunctionDescriptor copy = new DeserializedFunctionDescriptor(newOwner, originalFunction, annotations, copyName, kind, this.proto, this.nameResolver, this.typeTable, this.versionRequirementTable, this.containerSource, source);
        // extraState is copied by hand because the constructor does not set it.
        copy.extraState = this.extraState;
        return copy;
    }

    @Override
    public final DescriptorContext getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final TaggedDelegate getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final NameLookup getNameResolver() {
        return this.nameResolver;
    }
}
