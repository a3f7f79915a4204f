package unnamed;

/**
 * The state reference is fixed at construction and cannot be reassigned.
 */
public final class StateHolder {
    public final UiState state;
    /** The last state CallbackDispatcherLibraryRoles' kind 18 was handed (never set to null); null until then. */
    public StateValue value;

    public StateHolder(UiState uiState) {
        this.state = uiState;
    }
}
