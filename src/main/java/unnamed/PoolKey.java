package unnamed;

/** Glide's Poolable as BitmapKey implements it: a key that hands itself back to its pool. */
public interface PoolKey {
    void release();
}
