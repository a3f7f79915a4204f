package unnamed;

import androidx.compose.ui.Modifier;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Compose ui's HitTestResult.HitTestResultIterator under the name the renamed copies use: a read-only
 * list iterator over a ReadOnlyItemList; only the members they call.
 */
public final class ItemListIterator implements ListIterator {
    public final ReadOnlyItemList list;
    public int index;
    public final int minIndex;
    public final int maxIndex;

    /**
     * defaults is Kotlin's default-argument mask: bit 1 set starts at 0 instead of index. The
     * callers pass no bounds, so the iterator always spans 0 to the list's current size.
     */
    public ItemListIterator(ReadOnlyItemList list, int index, int defaults) {
        this.list = list;
        this.index = (defaults & 1) != 0 ? 0 : index;
        this.minIndex = 0;
        this.maxIndex = list.size;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.maxIndex;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > this.minIndex;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return (Modifier.Node) this.list.items[this.index++];
    }

    @Override
    public int nextIndex() {
        return this.index - this.minIndex;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return (Modifier.Node) this.list.items[--this.index];
    }

    @Override
    public int previousIndex() {
        return this.index - this.minIndex - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
