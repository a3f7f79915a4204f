package unnamed;

/**
 * Base of ScopeHolder; it declares nothing that ScopeHolder relies on.
 */
public abstract class HolderBase {
}
