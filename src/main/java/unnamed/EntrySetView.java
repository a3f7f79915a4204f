/*
 * Shows a SmallSortedMap as a set, and size comes from the map. Its iterator walks arrayEntries by
 * index first, then the overflowMap entry set, which it opens only when needed.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** protobuf-lite SmallSortedMap's entry set: the list entries in key order, then the overflow entries. */
public final class EntrySetView extends AbstractSet {
    /**
     * No copy is made, so the set follows the map's current contents.
     */
    private final SmallSortedMap map;

    public EntrySetView(SmallSortedMap map, int kind) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // -1 means nothing has been returned yet, and next pre-increments it, so the first
            // call reads index 0.
            private int pos = -1;
            private Iterator overflow;

            @Override
            public boolean hasNext() {
                // The empty check comes first, so the overflow iterator is created only when there
                // is something to walk.
                return pos + 1 < map.arrayEntries.size() || (!map.overflowMap.isEmpty() && overflow().hasNext());
            }

            @Override
            public Object next() {
                // pos keeps growing past the list's end, and from then on each call falls through
                // to overflow. With 2 list entries and 1 overflow entry, calls 1 and 2 return
                // indexes 0 and 1, and call 3 returns the overflow entry.
                if (++pos < map.arrayEntries.size()) return map.arrayEntries.get(pos);
                // When the list is used up and there is no overflow, iteration ends with
                // NoSuchElementException.
                if (map.overflowMap.isEmpty()) throw new NoSuchElementException();
                return overflow().next();
            }

            private Iterator overflow() {
                // Created on first use and then reused, so its position carries over between
                // calls.
                if (overflow == null) overflow = map.overflowMap.entrySet().iterator();
                return overflow;
            }
        };
    }
}
