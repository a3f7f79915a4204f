/*
 * A ViewModel that owns one StateHolder seeded with a fresh default UiState.
 */
package unnamed;

public final class StateViewModel extends androidx.lifecycle.ViewModel {

    public final StateHolder state = new StateHolder(new UiState());
}
