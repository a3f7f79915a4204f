package unnamed;

/**
 * A declaration; TypedDeclaration adds its type parameters.
 */
public interface Declaration {
}
