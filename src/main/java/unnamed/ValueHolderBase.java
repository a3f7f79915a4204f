package unnamed;

/**
 * Base of DefaultValues; it declares nothing that DefaultValues relies on.
 */
public abstract class ValueHolderBase {
}
