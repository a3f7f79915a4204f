package unnamed;

/**
 * Whether a focus target can take focus, and a reset of that answer (FocusState).
 */
public interface FocusStateApi {
    void reset();

    boolean canFocus();
}
