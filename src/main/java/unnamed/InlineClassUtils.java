package unnamed;

/**
 * Helpers that recognise inline value classes and their single underlying property.
 */
public abstract class InlineClassUtils {

    public static final int FLAGS_DEFAULT;

    static {
        FLAGS_DEFAULT = 0;
        ClassIdentifier.topLevel(new QualifiedName("kotlin.jvm.JvmInline"));
    }

    /**
     * True only for class declarations whose value representation is an InlineRepresentation. Any
     * other container gives false.
     */
    public static final boolean isInlineClassDescriptor(ContainingDeclaration containingDeclaration) {
        return containingDeclaration instanceof ClassDeclaration
                && ((ClassDeclaration) containingDeclaration).getValueRepresentation() instanceof InlineRepresentation;
    }

    /**
     * A type whose constructor has no declaration descriptor is never treated as an inline class
     * type.
     */
    public static final boolean isInlineClassType(ErrorEntityHolder type) {
        ClassifierDescriptorLike classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier != null) {
            return isInlineClassDescriptor(classifier);
        }
        return false;
    }

    /**
     * True only for a non-extension property whose name equals the underlying property name of its
     * containing inline class.
     */
    public static final boolean isInlinePropertyNamed(VariableDeclaration variable) {
        if (variable.getExtensionReceiver() == null) {
            ContainingDeclaration container = variable.getContainingDeclaration();
            // Stays null when the container is not a class or the class is not inline.
            DeclarationName underlyingName = null;
            ClassDeclaration classDeclaration;
            if (container instanceof ClassDeclaration) {
                classDeclaration = (ClassDeclaration) container;
            } else {
                classDeclaration = null;
            }
            if (classDeclaration != null) {
                int classInit = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_5;
                ValueRepresentation representation = classDeclaration.getValueRepresentation();
                InlineRepresentation inlineRepresentation;
                if (representation instanceof InlineRepresentation) {
                    inlineRepresentation = (InlineRepresentation) representation;
                } else {
                    inlineRepresentation = null;
                }
                if (inlineRepresentation != null) {
                    underlyingName = inlineRepresentation.underlyingPropertyName;
                }
            }
            if (KtIntrinsics.areEqual(underlyingName, variable.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the underlying type of an inline class type. Any other type, or one with no class
     * declaration, gives null.
     */
    public static final SimpleTypeRef getUnderlyingProperty(ErrorEntityHolder type) {
        ClassifierDescriptorLike classifier = type.getConstructor().getDeclarationDescriptor();
        ClassDeclaration classDeclaration;
        if (classifier instanceof ClassDeclaration) {
            classDeclaration = (ClassDeclaration) classifier;
        } else {
            classDeclaration = null;
        }
        if (classDeclaration != null) {
            int classInit = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_5;
            ValueRepresentation representation = classDeclaration.getValueRepresentation();
            InlineRepresentation inlineRepresentation;
            if (representation instanceof InlineRepresentation) {
                inlineRepresentation = (InlineRepresentation) representation;
            } else {
                inlineRepresentation = null;
            }
            if (inlineRepresentation != null) {
                return (SimpleTypeRef) inlineRepresentation.underlyingType;
            }
        }
        return null;
    }
}
