package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;

public final class ObjectIterable implements Iterable, KMappedMarker {
    public final int type;
    public final Object impl;
    public ObjectIterable(int type, Object impl) {
        this.type = type;
        this.impl = impl;
    }

    @Override
    public final Iterator iterator() {
        // type says how impl is read: 0 is an Object array, 1 an Function0 yielding an Iterator,
        // anything else an Sequence.
        switch (type) {
            case 0:
                final Object[] array = (Object[]) impl;
                return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
            case 1:
                // The block runs again on every iterator() call.
                Iterator iterator = (Iterator) ((Function0)impl).invoke();
                return new IteratorWrapper(iterator);
            default:
                return ((Sequence)impl).iterator();
        }

    }
}
