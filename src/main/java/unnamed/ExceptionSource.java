package unnamed;

/**
 * Marks ThrowHelper, whose static methods only build an exception and throw it.
 */
public interface ExceptionSource {
}
