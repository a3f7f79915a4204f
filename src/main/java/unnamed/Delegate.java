package unnamed;

/**
 * What a DelegatingBase forwards to.
 */
public interface Delegate {
}
