/*
 * Interface that adds no members of its own; it only extends ClassifierBase.
 */
package unnamed;

public interface MarkerInterface extends ClassifierBase {
}
