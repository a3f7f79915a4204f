/*
 * Pooled lookup key that pairs a byte size with a Bitmap.Config; release hands the key back to its
 * KeyPool for reuse.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.util.Util;

public final class BitmapKey implements PoolKey {
    public int size;
    public Bitmap.Config config;
    public final KeyPool pool;

    public BitmapKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitmapKey)) {
            return false;
        }
        BitmapKey storable = (BitmapKey) o;
        // Keys are equal when both size and config match, and two null configs count as equal, so
        // size 100 with null config matches another 100 with null config.
        return this.size == storable.size && Util.bothNullOrEqual(this.config, storable.config);
    }

    @Override
    public final int hashCode() {
        int result = this.size;
        // A null config contributes 0, which keeps hashCode consistent with equals: size 100 with
        // a null config gives 100.
        result = 31 * result + (this.config != null ? this.config.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return BitmapKeyFormat.format(this.size, this.config);
    }
}
