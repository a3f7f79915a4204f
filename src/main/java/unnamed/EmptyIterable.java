package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** protobuf-lite SmallSortedMap's empty iterable of overflow entries. */
public final class EmptyIterable implements Iterable {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
