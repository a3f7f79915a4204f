/*
 * Function descriptor for Kotlin reflection that keeps the serialized protobuf Function message
 * together with the NameResolver, TypeTable, VersionRequirementTable and container source it was
 * read from. The getters hand these back through the DeserializedCallableMemberDescriptor
 * contract, so other code can go from the descriptor back to its metadata. createSubstitutedCopy
 * builds each new copy with the same proto and tables. Every copy therefore still points at the
 * same serialized function and lookup tables, and only the owner, original, name, kind,
 * annotations and source change.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedCallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;

public final class DeserializedFunctionDescriptor extends SimpleFunctionDescriptorImpl implements DeserializedCallableMemberDescriptor {
    /**
     * Serialized metadata for this function; createSubstitutedCopy shares it with every copy and
     * does not duplicate it.
     */
    public final Function proto;
    /**
     * Used with proto to turn the numeric name and string indices inside it into names.
     */
    public final NameResolver nameResolver;
    /**
     * Lookup for the types that proto refers to by index.
     */
    public final TypeTable typeTable;
    /**
     * Stored and handed on to copies; this class has no getter for it.
     */
    public final VersionRequirementTable versionRequirementTable;
    public final DeserializedContainerSource containerSource;

    /**
     * The first four arguments and kind go to the superclass, and the five metadata arguments are
     * stored as they are.
     */
    public DeserializedFunctionDescriptor(DeclarationDescriptor containingDeclaration, SimpleFunctionDescriptor original, Annotations annotations, Name name, Kind kind, Function proto, NameResolver nameResolver, TypeTable typeTable, VersionRequirementTable versionRequirementTable, DeserializedContainerSource containerSource, SourceElement source) {
        // A null source falls back to SourceElement.NO_SOURCE, so the superclass never receives null.
        super(containingDeclaration, original, annotations, name, kind, source == null ? SourceElement.NO_SOURCE : source);
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
    }

    @Override
    public final MessageLite getProto() {
        return this.proto;
    }

    /**
     * FunctionDescriptorImpl calls this when it builds a copy, for example for a new owner or
     * substituted types. The copy reuses this descriptor's proto and tables.
     */
    @Override
    public final FunctionDescriptorImpl createSubstitutedCopy(DeclarationDescriptor newOwner, FunctionDescriptor original, Kind kind, Name newName, Annotations annotations, SourceElement source) {
        // The cast assumes original is a SimpleFunctionDescriptor; any other FunctionDescriptor
        // throws ClassCastException here.
        SimpleFunctionDescriptor originalFunction = (SimpleFunctionDescriptor)original;
        Name copyName;
        // A null newName keeps the current name: a copy made only to change its owner keeps
        // getName().
        if (newName == null) {
            copyName = this.getName();
        } else {
            copyName = newName;
        }

        // The source goes through the same constructor, so a null source also becomes NO_SOURCE
        // for the copy.
        FunctionDescriptorImpl copy = new DeserializedFunctionDescriptor(newOwner, originalFunction, annotations, copyName, kind, this.proto, this.nameResolver, this.typeTable, this.versionRequirementTable, this.containerSource, source);
        // hasStableParameterNames is copied by hand because the constructor does not set it.
        copy.setHasStableParameterNames(this.hasStableParameterNames());
        return copy;
    }

    @Override
    public final DeserializedContainerSource getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final TypeTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final NameResolver getNameResolver() {
        return this.nameResolver;
    }
}
