/*
 * Adapts another Iterator so each element comes back cast to String; both type values behave
 * alike. delegate starts null and has to be set before hasNext or next, which otherwise throw
 * NullPointerException, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator delegate;
    public final int type;

    public StringIterator(int type) {
        this.type = type;
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                return delegate.hasNext();
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.type) {
            case 0:
                // A non-String element throws ClassCastException here.
                return (String)delegate.next();
            default:
                return (String)delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();


        }
    }
}
