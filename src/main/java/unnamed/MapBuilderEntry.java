/*
 * A Map.Entry view of one slot in a Kotlin MapBuilder, which reads the key and value from the
 * builder's arrays at a fixed index. At creation it records the count returned by MapBuilder.d.
 * Every key, value and setValue access compares that count first and throws
 * ConcurrentModificationException on any difference. hashCode, equals and toString go through
 * getKey and getValue, so they run the same check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderEntry implements Map.Entry, ListCursorMarker {
    public final MapBuilder map;
    public final int index;
    public final int modCount;
    public MapBuilderEntry(MapBuilder map, int i) {
        this.map = map;
        this.index = i;
        // Snapshot taken once, so the entry becomes unusable after the builder's count changes.
        this.modCount = MapBuilder.d(map);
    }
    public final void checkForComodification() {
        int modCount = MapBuilder.d(this.map);
        if (modCount == this.modCount) {
            return;
        }
        throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
    }
    @Override
    public final boolean equals(Object obj) {
        // Compares against any Map.Entry implementation, with keys and values tested through
        // Intrinsics.areEqual, so nulls compare equal to nulls.
        boolean z = obj instanceof Map.Entry;
        if (!z) {
            return false;
        }
        Map.Entry entry = (Map.Entry)obj;
        Object key = entry.getKey();
        Object key2 = getKey();
        boolean z2 = Intrinsics.areEqual(key, key2);
        if (z2) {
            Object value = entry.getValue();
            Object value2 = getValue();
            boolean z3 = Intrinsics.areEqual(value, value2);
            if (z3) {
                return true;
            }

        }
        return false;
    }
    @Override
    public final Object getKey() {
        checkForComodification();
        int i = this.index;
        return MapBuilder.a(this.map)[i];
    }
    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] asArray = MapBuilder.f(this.map);

        int i = this.index;
        return asArray[i];
    }
    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, with null as 0, as Map.Entry requires, so equal entries
        // of other types hash the same.
        Object key = getKey();
        int i = 0;
        int iHashCode = 0;
        if (key != null) {
            iHashCode = key.hashCode();
        }
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return iHashCode ^ i;
    }
    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        MapBuilder map = this.map;
        // map.k() runs before the write; the value array from map.i() is then updated in place at
        // this index and the old value returned.
        map.k();
        Object[] objArrI = map.i();
        int i = this.index;
        Object obj2 = objArrI[i];
        objArrI[i] = obj;
        return obj2;
    }
    @Override
    public final String toString() {
        Object key = getKey();
        Object value = getValue();
        return key + "=" + value;
    }
}
