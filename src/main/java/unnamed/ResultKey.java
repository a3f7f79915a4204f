package unnamed;

/**
 * The key half of a ResultPair.
 */
public interface ResultKey {
}
