/*
 * Growable list of objects built on an androidx.collection base class, storing elements in array a
 * with count b.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectArrayList extends androidx.collection.b {
    public ObjectArrayList(int capacity) {
        this.a = new Object[16];
    }

    /**
     * Add a single element to the end of the vector.
     */
    public final void append(Item element) {
        int desiredSize = this.b + 1;
        Object[] objArr = this.a;
        if (objArr.length < desiredSize) {
            // Grows to at least 1.5 times the old length: with 16 slots full, max(17, 24) gives 24
            // slots.
            int max = Math.max(desiredSize, (objArr.length * 3) / 2);
            this.a = Arrays.copyOf(objArr, max);
        }
        Object[] objArr2 = this.a;
        int i = this.b;
        objArr2[i] = element;
        this.b = i + 1;
    }
}
