/*
 * Abstract base that joins AbstractNode's implementation with the NodeContract interface and adds
 * no members of its own.
 */
package unnamed;

public abstract class BaseTypeNode extends AbstractNode implements NodeContract {
}
