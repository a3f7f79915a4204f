/*
 * A ListIterator over a List, driven by one cursor index that sits between elements: next reads at
 * the cursor and advances, previous steps back and reads, and add, remove and set edit the list
 * relative to it. No bounds or state checks are made, so errors surface from the list's own index
 * checks.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IndexedListIterator implements ListIterator, KMappedMarker {
    public final List list;
    public int cursor;

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void add(Object obj) {
        List list = this.list;
        int i = this.cursor;
        this.cursor = i + 1;
        list.add(i, obj);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.list.size();
    }

    @Override
    public final void remove() {
        int i = this.cursor - 1;
        this.cursor = i;
        // remove and set act on the element just before the cursor; for example remove at cursor 3
        // deletes index 2 and leaves the cursor at 2.
        this.list.remove(i);
    }

    @Override
    public final void set(Object obj) {
        this.list.set(this.cursor - 1, obj);
    }

    @Override
    public final Object next() {
        int i = this.cursor;
        this.cursor = i + 1;
        return this.list.get(i);
    }

    @Override
    public final Object previous() {
        int i = this.cursor;
        this.cursor = i - 1;
        return this.list.get(i - 1);
    }

    public IndexedListIterator(int i, List list) {
        this.list = list;
        this.cursor = i;
    }
}
