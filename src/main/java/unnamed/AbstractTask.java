package unnamed;

/**
 * Base of BaseTask; it declares nothing that BaseTask relies on.
 */
public abstract class AbstractTask {
}
