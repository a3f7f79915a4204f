package unnamed;

import java.util.AbstractList;

/**
 * Compose ui's HitTestResult.SubList under the name the renamed copies use: a read-only view of a
 * ReadOnlyItemList's range; only the members they call.
 */
public final class ItemSubList extends AbstractList {
    public final ReadOnlyItemList list;
    public final int minIndex;
    public final int maxIndex;

    /** Items minIndex (inclusive) to maxIndex (exclusive) of list. */
    public ItemSubList(ReadOnlyItemList list, int minIndex, int maxIndex) {
        this.list = list;
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index " + index + " out of " + size());
        }
        return this.list.get(index + this.minIndex);
    }

    @Override
    public int size() {
        return this.maxIndex - this.minIndex;
    }
}
