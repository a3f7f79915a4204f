package unnamed;

import android.util.SparseIntArray;

/**
 * LayoutManager helper class that provides a mapping from adapter
 * positions to span indices.
 */
public abstract class SpanSizeCache {
    public final SparseIntArray spanIndexCache = new SparseIntArray();
    public final SparseIntArray spanGroupCache = new SparseIntArray();

    /**
     * Returns the SpanSize for the given <code>adapterPosition</code>.
     *
     * @param adapterPosition The adapter position of the item.
     * @return The SpanSize for the given <code>adapterPosition</code>.
     */
    public abstract int getSpanSize(int adapterPosition);

    /**
     * Clears the span cache.
     */
    public final void clearCache() {
        spanIndexCache.clear();
    }

    /**
     * Finds the index of the group in which the given <code>adapterPosition</code> should be placed
     * with the given <code>spanCount</code> number of spans.
     *
     * @param adapterPosition The position of the item.
     * @param spanCount       The total number of spans in the grid.
     * @return The index of the span group in which the item should be placed.
     */
    public final int findSpanGroupIndex(int adapterPosition, int spanCount) {
        int positionSpanSize = getSpanSize(adapterPosition);
        int spanGroupIndex = 0;
        int totalSpanSize = 0;
        for (int i = 0; i < adapterPosition; i++) {
            int spanSize = getSpanSize(i);
            totalSpanSize += spanSize;
            if (totalSpanSize == spanCount) {
                spanGroupIndex++;
                totalSpanSize = 0;
            } else if (totalSpanSize > spanCount) {
                spanGroupIndex++;
                totalSpanSize = spanSize;
            }
        }
        if (totalSpanSize + positionSpanSize > spanCount) {
            spanGroupIndex++;
        }
        return spanGroupIndex;
    }

    /**
     * Finds the span index of the given adapter position.
     *
     * @param adapterPosition The adapter position.
     * @param spanCount       The total number of spans in the grid.
     * @return The index of the span in the grid that the given adapter position corresponds to.
     */
    public int findSpanIndex(int adapterPosition, int spanCount) {
        int positionSpanSize = getSpanSize(adapterPosition);
        if (positionSpanSize == spanCount) {
            return 0; // quick return for full-span items
        }
        int totalSpanSize = 0;
        for (int i = 0; i < adapterPosition; i++) {
            int spanSize = getSpanSize(i);
            totalSpanSize += spanSize;
            if (totalSpanSize == spanCount) {
                totalSpanSize = 0;
            } else if (totalSpanSize > spanCount) {
                totalSpanSize = spanSize;
            }
        }
        if (totalSpanSize + positionSpanSize <= spanCount) {
            return totalSpanSize;
        }

        return 0;
    }

}
