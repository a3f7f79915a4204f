/*
 * Forwards hasNext and next to the wrapped iterator; remove falls to Iterator's default, which
 * throws UnsupportedOperationException.
 */
package unnamed;

/**
 * Walks the iterator it is given (ObjectIterable kind 1).
 */
public final class IteratorWrapper implements java.util.Iterator {
    public final java.util.Iterator iterator;

    public IteratorWrapper(java.util.Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
