/*
 * Growable list backed by an Object array plus a separate element count. Each change first calls
 * ensureMutable and increments modCount. Adds grow the array by roughly half when it is full. The
 * shared EMPTY instance is made immutable once, when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList2 extends AbstractProtoList implements RandomAccess {
    /**
     * Shared empty list; because mutable is cleared, any add, set or remove on it fails in
     * ensureMutable.
     */
    public static final ObjectArrayList2 EMPTY;
    public Object[] elements;
    /**
     * Number of used slots; the array may be longer than this.
     */
    public int size;

    static {
        ObjectArrayList2 emptyList = new ObjectArrayList2(new Object[0], 0);
        EMPTY = emptyList;
        emptyList.mutable = false;
    }

    public ObjectArrayList2(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        if (i < 0 || i > this.size) {
            ListErrors.outOfBounds(StringHelpers.concat(i, "Index:", ", Size:"), this.size);
            return;
        }
        Object[] array = this.elements;
        int count = this.size;
        // If there is spare capacity, the tail moves right by one in place; otherwise the two
        // halves are copied into a larger array, leaving a gap at i.
        if (count < array.length) {
            System.arraycopy(array, i, array, i + 1, count - i);
        } else {
            // Growth example: a full array of 10 becomes 10 * 3 / 2 + 1 = 16 slots; the +1 lets an
            // array of length 0 grow to 1.
            Object[] grown = new Object[count * 3 / 2 + 1];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override
    public final ReadOnlySlicedList slice(int i) {
        // The argument is a new capacity and must be at least the current size. For size 4 and
        // argument 8, the result has an 8-slot array holding the same 4 elements.
        if (i >= this.size) {
            return new ObjectArrayList2(Arrays.copyOf(this.elements, i), this.size);
        }
        ListErrors.invalidArgument();
        return null;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            ListErrors.outOfBounds(StringHelpers.concat(i, "Index:", ", Size:"), this.size);
        }
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] array = this.elements;
        Object obj = array[i];
        int count = this.size;
        // Only elements after i shift left; removing the last element just lowers the size.
        if (i < count - 1) {
            System.arraycopy(array, i + 1, array, i, (count - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] array = this.elements;
        Object previous = array[i];
        array[i] = obj;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int count = this.size;
        Object[] array = this.elements;
        if (count == array.length) {
            // Same growth rule as the indexed add: 4 full slots become 7.
            this.elements = Arrays.copyOf(array, count * 3 / 2 + 1);
        }
        Object[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = obj;
        this.modCount++;
        return true;
    }
}
