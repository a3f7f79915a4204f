/*
 * Answers questions about Kotlin inline classes from kotlin-reflect descriptors. It can tell
 * whether a declaration or a type's classifier is an inline class, whether a property is the one
 * an inline class wraps, and what underlying type an inline class type has. Each check comes down
 * to reading a ClassDescriptor's value class representation and testing whether it is an
 * InlineClassRepresentation. Classifiers that are not classes, and value classes with any other
 * representation, are therefore treated as not inline.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.InlineClassRepresentation;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueClassRepresentation;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public abstract class InlineClassUtils {

    public static final int FLAGS_DEFAULT;

    static {
        FLAGS_DEFAULT = 0;
        ClassId.topLevel(new FqName("kotlin.jvm.JvmInline"));
    }

    /**
     * True only for class declarations whose value representation is an InlineClassRepresentation. Any
     * other container gives false.
     */
    public static final boolean isInlineClassDescriptor(DeclarationDescriptor containingDeclaration) {
        return containingDeclaration instanceof ClassDescriptor
                && ((ClassDescriptor) containingDeclaration).getValueClassRepresentation() instanceof InlineClassRepresentation;
    }

    public static final boolean isInlineClassType(KotlinType type) {
        // A classifier that is not a class, such as a type parameter, still reaches
        // isInlineClassDescriptor and gets false there; only a missing classifier is handled here.
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier != null) {
            return isInlineClassDescriptor(classifier);
        }
        return false;
    }

    /**
     * True only for a property with no extension receiver whose name equals the underlying
     * property name of its containing inline class. For example, the wrapped property of an inline
     * class over an Int qualifies, but an extension property with the same name does not.
     */
    public static final boolean isInlinePropertyNamed(VariableDescriptor variable) {
        if (variable.getExtensionReceiverParameter() == null) {
            DeclarationDescriptor container = variable.getContainingDeclaration();
            Name underlyingName = null;
            ClassDescriptor classDeclaration;
            if (container instanceof ClassDescriptor) {
                classDeclaration = (ClassDescriptor) container;
            } else {
                classDeclaration = null;
            }
            if (classDeclaration != null) {
                // (R8 read a static of DescriptorUtilsKt here only to initialise it; this is its getInlineClassRepresentation, inlined)
                ValueClassRepresentation representation = classDeclaration.getValueClassRepresentation();
                InlineClassRepresentation inlineRepresentation;
                if (representation instanceof InlineClassRepresentation) {
                    inlineRepresentation = (InlineClassRepresentation) representation;
                } else {
                    inlineRepresentation = null;
                }
                if (inlineRepresentation != null) {
                    underlyingName = inlineRepresentation.getUnderlyingPropertyName();
                }
            }
            // If the container is not an inline class, underlyingName stays null, and comparing
            // null with the variable's name gives false.
            if (Intrinsics.areEqual(underlyingName, variable.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the type of the single value wrapped by an inline class type, or null for any other
     * type. The cast assumes that the underlying type is a SimpleType.
     */
    public static final SimpleType getUnderlyingProperty(KotlinType type) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        ClassDescriptor classDeclaration;
        if (classifier instanceof ClassDescriptor) {
            classDeclaration = (ClassDescriptor) classifier;
        } else {
            classDeclaration = null;
        }
        if (classDeclaration != null) {
            // (R8 read a static of DescriptorUtilsKt here only to initialise it; this is its getInlineClassRepresentation, inlined)
            ValueClassRepresentation representation = classDeclaration.getValueClassRepresentation();
            InlineClassRepresentation inlineRepresentation;
            if (representation instanceof InlineClassRepresentation) {
                inlineRepresentation = (InlineClassRepresentation) representation;
            } else {
                inlineRepresentation = null;
            }
            if (inlineRepresentation != null) {
                return (SimpleType) inlineRepresentation.getUnderlyingType();
            }
        }
        return null;
    }
}
