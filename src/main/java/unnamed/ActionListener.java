package unnamed;

/**
 * A listener of actions; NoOpListener is the one that does nothing.
 */
public interface ActionListener {
}
