package unnamed;

/**
 * A handle on a database connection; ConnectionUser adds its use.
 */
public interface ConnectionHandle {
}
