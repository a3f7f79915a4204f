/*
 * A List view over a growable stack of Modifier.Node items, with a parallel array of packed long
 * keys. withTemporaryItem pushes an item and its key just above topIndex, trims everything beyond
 * it, runs a block, then lowers topIndex again. The pushed entry stays within size, which lets
 * findMinKey scan the entries above the top. Reads go through the List interface, and every
 * mutator except clear throws UnsupportedOperationException.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyItemList implements List, KMappedMarker {

    /**
     * Holds the number of live entries; it can exceed topIndex + 1 once a temporary push has
     * ended.
     */
    public int size;

    /**
     * Item array.
     */
    public Object[] items = new Object[16];

    /**
     * Packed distance keys, parallel to the item array.
     */
    public long[] keys = new long[16];

    /**
     * A value of -1 means nothing is on the stack.
     */
    public int topIndex = -1;
    /**
     * Set back to true by clear; nothing else shown changes it.
     */
    public boolean valid = true;

    @Override
    public Iterator iterator() {
        // Both iterator and listIterator() start at index 0.
        return new ItemListIterator(this, 0, 7);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public Object get(int index) {

        // Bounds come from the array, not from size: an array slot past size returns null, and an
        // index past the array length throws ArrayIndexOutOfBoundsException.
        Object o = items[index];
        return (Modifier.Node) o;
    }

    /**
     * Temporarily puts the item on top while the block runs.
     */
    public void withTemporaryItem(final Modifier.Node item, final float distance, final boolean focusIsOutliner, final Function0 returnSelf) {
        final int holdingIndex = this.topIndex; // save current topmost index
        // Both arrays grow by 16 slots at a time; for example, a push to topIndex 16 with length
        // 16 grows both to 32.
        this.topIndex++;
        // grow the arrays when the new top index does not fit
        if (this.topIndex >= this.items.length) {
            final int newSize = this.items.length + 16;
            this.items = Arrays.copyOf(this.items, newSize);
            this.keys = Arrays.copyOf(this.keys, newSize);
        }
        this.items[this.topIndex] = item;
        // The key is packed by CloseHelper.packKey from the distance and the flag, and it stays
        // aligned with its item by index.
        this.keys[this.topIndex] = CloseHelper.packKey(distance, focusIsOutliner);
        // drop entries beyond the new top
        this.clearTail();
        // run the block with the item on top
        returnSelf.invoke();
        // restore the previous top index
        this.topIndex = holdingIndex;
    }

    /**
     * Clears entries above the top index and updates the size.
     */
    public void clearTail() {
        // Only items are nulled here. Stale keys past size remain, but every loop stops at size,
        // so they are never read.
        for (int u = this.topIndex + 1, last = this.size - 1; u <= last; u++) {
            this.items[u] = null;
            // clear tail in order to GC not used items
            if (u == last) {
                break;
            }
        }
        // After this, size equals topIndex + 1; with topIndex at -1 the list becomes empty.
        this.size = this.topIndex + 1;
    }

    /**
     * Finds the minimal key amongst the items above the top index.
     */
    public long findMinKey() {
        // The search starts from the key for infinite distance with the flag false, which is also
        // the result when no entries sit above the top.
        long minKey = CloseHelper.packKey(Float.POSITIVE_INFINITY, false);
        for (int i = this.topIndex + 1, lim = this.size - 1; i <= lim; i++) {
            final long key = this.keys[i];
            // The order is decided by KeyMath.compare, not by raw long comparison.
            if (KeyMath.compare(key, minKey) < 0) {
                minKey = key;
            }
            // The scan stops once the lowest key's high 32 bits, read as a float, are negative and
            // its low 32 bits are nonzero.
            if (Float.intBitsToFloat((int) (minKey >> 32)) < 0 &&
                    (int) (minKey & 0xffff_ffffL) != 0) {
                // this is the absolute min, can't get any lower
                return minKey;
            }
        }
        return minKey;
    }

    @Override
    public boolean contains(Object element) {
        // A value that is not a node is never contained.
        if (!(element instanceof Modifier.Node)) return false;
        return indexOf((Modifier.Node) element) != -1;
    }

    @Override
    public boolean containsAll(Collection c) {
        // Each element is cast to Modifier.Node, so any other element type throws
        // ClassCastException; an empty collection gives true.
        for (Modifier.Node item : (Collection<Modifier.Node>) c) {
            if (!contains(item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new ItemSubList(this, fromIndex, toIndex);
    }

    @Override
    public int lastIndexOf(Object element) {
        if (element instanceof Modifier.Node) {
            for (int i = this.size - 1; -1 < i; --i) {
                // Matching uses Intrinsics.areEqual, searching from the end within size.
                if (Intrinsics.areEqual(this.items[i], (Modifier.Node) element)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ItemListIterator(this, 0, 7);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ItemListIterator(this, index, 6);
    }

    @Override
    public boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        // clear is the only supported mutator: it empties the stack, nulls every live item and
        // sets valid again.
        this.topIndex = -1;
        this.clearTail();
        this.valid = true;
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int indexOf(Object o) {
        if (o instanceof Modifier.Node) {
            for (int i = 0, lim = this.size - 1; i <= lim; ++i) {
                // Searches from the front within size, using the same equality as lastIndexOf.
                if (Intrinsics.areEqual(this.items[i], (Modifier.Node) o)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public Object[] toArray(Object[] a) {
        return CollectionToArray.toArray(this, a);
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void sort(Comparator c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
