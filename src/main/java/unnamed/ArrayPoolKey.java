/*
 * Mutable lookup key for pooled arrays. Instances are refilled with a size and an array class,
 * compared by both, and handed back to their KeyPool through offer.
 */
package unnamed;

public final class ArrayPoolKey implements Poolable {
    public int size;
    public Class arrayClass;
    public final KeyPool pool;

    public ArrayPoolKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public final void offer() {
        pool.offer(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ArrayPoolKey) {
            ArrayPoolKey other = (ArrayPoolKey) o;
            // Classes are compared by identity, so keys match only for the exact same array class.
            return this.size == other.size && this.arrayClass == other.arrayClass;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with size 4 and no class, the result is 4 * 31 + 0 = 124.
        int result = this.size;
        Class clazz = this.arrayClass;
        result = result * 31 + (clazz != null ? clazz.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
