package unnamed;

/**
 * The state reference is fixed at construction and cannot be reassigned.
 */
public final class StateHolder {
    public final UiState state;

    public StateHolder(UiState uiState) {
        this.state = uiState;
    }
}
