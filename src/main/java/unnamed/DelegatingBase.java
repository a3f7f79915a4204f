package unnamed;

/**
 * Base for components holding one Delegate, fixed once at construction.
 */
public abstract class DelegatingBase extends BaseComponent {
   public final Delegate delegate;

    public DelegatingBase(Delegate delegate) {
        this.delegate = delegate;
    }
}
