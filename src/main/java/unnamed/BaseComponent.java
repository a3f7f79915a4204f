package unnamed;

/**
 * Base of DelegatingBase; it declares nothing that DelegatingBase relies on.
 */
public abstract class BaseComponent {
}
