/*
 * Compose ValueHolder that keeps a snapshot state object and reads its current value on each
 * readValue call, so a composition local provided through it follows later writes to that state.
 * Holders compare by the identity of the state they wrap.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ValueHolder;

public final class DynamicValueHolder implements ValueHolder {
    public final ParcelableSnapshotMutableState state;

    public DynamicValueHolder(ParcelableSnapshotMutableState state) {
        this.state = state;
    }

    @Override
    public final Object readValue(PersistentCompositionLocalMap context) {
        // The composition-local map is ignored, so the value comes from the state alone.
        return state.getValue();
    }

    /**
     * Provides the local as a dynamic value that reads this state, as Compose's DynamicValueHolder does.
     */
    @Override
    public final ProvidedValue toProvided(CompositionLocal local) {
        return new ProvidedValue(local, null, false, null, state, null, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DynamicValueHolder) {
            DynamicValueHolder that = (DynamicValueHolder) obj;
            // Compares the state objects by reference, not by their values; two holders over
            // separate states with equal values are not equal. hashCode stays consistent because
            // the same object gives the same hash.
            return this.state == that.state;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }

}
