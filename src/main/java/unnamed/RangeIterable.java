/*
 * Iterable view over an IndexedSource that stores the source, start index, filter and bounds. Each
 * iterator() call builds a fresh RangeIterator from them, so separate iterations do not share a
 * position.
 */
package unnamed;

import java.util.Iterator;

public final class RangeIterable implements Iterable, ListCursorMarker {
   public final RangeBounds bounds;
   public final IndexedSource source;
   public final int startIndex;
   private final RangeFilter filter;

    public RangeIterable(IndexedSource source, int startIndex, RangeFilter filter, RangeBounds bounds) {
        this.source = source;
        this.startIndex = startIndex;
        this.filter = filter;
        this.bounds = bounds;
    }

    @Override
    public final Iterator iterator() {
        return new RangeIterator(this.source, this.startIndex, this.filter, this.bounds);
    }
}
