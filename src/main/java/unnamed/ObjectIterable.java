package unnamed;

import java.util.Iterator;

public final class ObjectIterable implements Iterable, ListCursorMarker {
    public final int type;
    public final Object impl;
    public ObjectIterable(int type, Object impl) {
        this.type = type;
        this.impl = impl;
    }

    @Override
    public final Iterator iterator() {
        // type says how impl is read: 0 is an Object array, 1 an ActionBlock yielding an Iterator,
        // anything else an ElementSequence.
        switch (type) {
            case 0:
                final Object[] array = (Object[]) impl;
                return new ObjectArrayIterator(array);
            case 1:
                // The block runs again on every iterator() call.
                Iterator iterator = (Iterator) ((ActionBlock)impl).invoke();
                return new IteratorWrapper(iterator);
            default:
                return ((ElementSequence)impl).iterator();
        }

    }
}
