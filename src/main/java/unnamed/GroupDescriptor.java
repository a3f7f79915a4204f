package unnamed;

/**
 * Adds nothing to Annotations.
 */
public interface GroupDescriptor extends Annotations {
}
