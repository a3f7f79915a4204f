package unnamed;

import java.util.AbstractList;

/**
 * Base of the protobuf-lite lists: a list that can be frozen; every change first calls
 * ensureMutable.
 */
public abstract class AbstractProtoList extends AbstractList implements ReadOnlySlicedList {
    public boolean mutable = true;

    /** Throws UnsupportedOperationException once the list is frozen. */
    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
