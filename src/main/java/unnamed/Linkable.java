/*
 * An interface for objects that link themselves to another Linkable.
 */
package unnamed;

public interface Linkable {
    void link(Linkable linkable);
}
