package unnamed;

public abstract class PlatformDependentClasses {
    /**
     * A fixed qualified name shared as a single constant instead of being rebuilt.
     */
    public static final QualifiedName PLATFORM_DEPENDENT_CLASS_ID = new QualifiedName("kotlin.internal.PlatformDependent");
}
