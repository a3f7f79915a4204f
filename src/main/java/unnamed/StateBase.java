package unnamed;

/**
 * Base of BaseCoroutineState; it declares nothing that BaseCoroutineState relies on.
 */
public abstract class StateBase {
}
