package unnamed;

/**
 * Base contract that MarkerInterface carries under its own name.
 */
public interface ClassifierBase {
}
