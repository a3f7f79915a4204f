package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * Wraps a snapshot state so it is read at evaluation time rather than captured once.
 */
public final class DynamicValueHolder implements ValueSource {
    public final ParcelableSnapshotMutableState state;

    public DynamicValueHolder(ParcelableSnapshotMutableState state) {
        this.state = state;
    }

    /**
     * The context is ignored, and the current state value is returned.
     */
    @Override
    public final Object evaluate(ReadContext context) {
        return state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by identity of the wrapped state, not by its current value. This keeps
        // hashCode consistent.
        if (obj instanceof DynamicValueHolder) {
            DynamicValueHolder that = (DynamicValueHolder) obj;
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
