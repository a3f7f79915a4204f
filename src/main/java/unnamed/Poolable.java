package unnamed;

/** Glide's Poolable as ArrayPoolKey implements it: a key that hands itself back to its pool. */
public interface Poolable {
    void offer();
}
