package unnamed;

/**
 * Base of BaseTypeNode; it declares nothing that BaseTypeNode relies on.
 */
public abstract class AbstractNode {
}
