/*
 * Keeps every key in the list smaller than every key in overflowMap, so lookups binary-search the
 * list first and fall back to the overflow map. putEntry pushes the list's largest entry into
 * overflow when inserting into a full list. removeArrayEntry pulls the smallest overflow entry
 * back to the end of the list. Both collections start as shared empty ones and are replaced by an
 * ArrayList or a TreeMap on the first write, and each mutator first calls checkMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map that keeps up to {@code maxArraySize} entries in a sorted list and puts any further
 * entries into an overflow sorted map.
 */
public final class SmallSortedMap extends AbstractMap {
    /**
     * List capacity; keys whose insertion point is at or beyond it go to the overflow map.
     */
    public final int maxArraySize;
    public List arrayEntries;
    public Map overflowMap;
    public boolean isImmutable;
    public static final int INITIAL_STATE = 0;
    /**
     * Built lazily by entrySet and then reused; volatile makes the cached view visible across
     * threads.
     */
    public volatile EntrySetView entrySetCache;

    public SmallSortedMap(int arraySize) {
        this.maxArraySize = arraySize;
        arrayEntries = Collections.EMPTY_LIST;
        overflowMap = Collections.EMPTY_MAP;
    }

    // Returns the index of the key in the list, or -(insertion point + 1) if it is absent.
    public int indexOfKey(Comparable comparable) {
        // Checks the last key first, so a key above it returns -(size + 1) at once and ascending
        // inserts skip the search. With keys [2,5,9], key 12 gives -4, which is insertion point 3.
        int size = this.arrayEntries.size();
        int i = size - 1;
        if (i >= 0) {
            int compareTo = comparable.compareTo(((MutableMapEntry) this.arrayEntries.get(i)).key);
            if (compareTo > 0) {
                return -(i + 2);
            }
            if (compareTo == 0) {
                return i;
            }
        }
        // Otherwise runs a binary search over [0, i]. Key 6 in [2,5,9] ends with i2 = 2 and
        // returns -3.
        int i2 = 0;
        while (i2 <= i) {
            int i3 = (i2 + i) / 2;
            int compareTo2 = comparable.compareTo(((MutableMapEntry) this.arrayEntries.get(i3)).key);
            if (compareTo2 < 0) {
                i = i3 - 1;
            } else if (compareTo2 <= 0) {
                return i3;
            } else {
                i2 = i3 + 1;
            }
        }
        return -(i2 + 1);
    }

    public final void checkMutable() {
        if (!this.isImmutable) {
            return;
        }
        throw new UnsupportedOperationException();
    }

    public Iterable getOverflowEntries() {
        // An empty overflow map yields EmptyIterable.INSTANCE instead of its entry set.
        return this.overflowMap.isEmpty() ? EmptyIterable.INSTANCE : this.overflowMap.entrySet();
    }

    @Override
    public void clear() {
        checkMutable();
        // Only non-empty collections are cleared, so the initial shared empty ones are never
        // touched.
        if (!this.arrayEntries.isEmpty()) {
            this.arrayEntries.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public boolean containsKey(Object obj) {
        // Keys must be Comparable; the list is searched first, then the overflow map.
        Comparable comparable = (Comparable) obj;
        return indexOfKey(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    public SortedMap getOverflowSortedMap() {
        checkMutable();
        // Swaps the initial empty map for a TreeMap. A non-empty overflow map has always come
        // through here, which the cast below relies on.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            this.overflowMap = new TreeMap();
        }
        return (SortedMap) this.overflowMap;
    }

    public Object putEntry(Comparable k, Object v) {
        checkMutable();
        int indexOfKey = indexOfKey(k);
        if (indexOfKey >= 0) {
            // An existing list key keeps its position and gets the new value through setValue.
            return ((MutableMapEntry) this.arrayEntries.get(indexOfKey)).setValue(v);
        }
        checkMutable();
        // The first insertion replaces the empty list with an ArrayList sized to maxArraySize.
        if (this.arrayEntries.isEmpty() && !(this.arrayEntries instanceof ArrayList)) {
            this.arrayEntries = new ArrayList(this.maxArraySize);
        }
        // Decodes the insertion point. With maxArraySize 2 and list [1,3], key 5 gives i = 2,
        // which is not below 2, so it goes to overflow; key 2 gives i = 1.
        int i = -(indexOfKey + 1);
        if (i >= this.maxArraySize) {
            return getOverflowSortedMap().put(k, v);
        }
        // A full list hands its largest entry to overflow before the insert, so [1,3] plus 2
        // becomes [1,2] with 3 in the overflow map.
        if (this.arrayEntries.size() == this.maxArraySize) {//remove last
            MutableMapEntry remove = (MutableMapEntry) this.arrayEntries.remove(this.maxArraySize - 1);
            getOverflowSortedMap().put(remove.key, remove.value);
        }
        this.arrayEntries.add(i, new MutableMapEntry(this, k, v));
        return null;
    }

    @Override
    public Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this,1);
        }
        return this.entrySetCache;
    }

    public Object removeArrayEntry(int i) {
        checkMutable();
        Object v = ((MutableMapEntry) this.arrayEntries.remove(i)).value;
        if (!this.overflowMap.isEmpty()) {
            // The first entry of the sorted overflow map has its smallest key, so appending it to
            // the list's end keeps the list sorted.
            Iterator it = getOverflowSortedMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.arrayEntries.add(new MutableMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return v;
    }

    @Override
    public Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        // An absent key falls back to overflowMap.get, which returns null when the key is missing
        // there too.
        return indexOfKey >= 0 ? ((MutableMapEntry) this.arrayEntries.get(indexOfKey)).value : this.overflowMap.get(comparable);
    }

    @Override
    public Object put(Object obj, Object obj2) {
        // Keys passed to put are cast to FieldKey, so other key types throw ClassCastException
        // here.
        return putEntry((FieldKey) obj, obj2);
    }

    public Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey(comparable);
        // A key found in the list is removed through removeArrayEntry, which refills the list;
        // otherwise an empty overflow map gives null directly.
        return indexOfKey >= 0 ? removeArrayEntry(indexOfKey) : this.overflowMap.isEmpty() ? null : this.overflowMap.remove(comparable);
    }

    public int size() {
        return this.arrayEntries.size() + this.overflowMap.size();
    }
}
