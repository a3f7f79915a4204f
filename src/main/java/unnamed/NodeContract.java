package unnamed;

/**
 * Contract that BaseTypeNode carries; it declares nothing that BaseTypeNode relies on.
 */
public interface NodeContract {
}
