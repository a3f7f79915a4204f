package unnamed;

/**
 * Reports its type as an ErrorEntityHolder.
 */
public interface TypeProvider {

    ErrorEntityHolder getType();
}
