/*
 * Entry of a SmallSortedMap that sorts by comparing keys and follows the Map.Entry rules for
 * equals and hashCode. Its value can be replaced only after the owner's checkMutable passes.
 */
package unnamed;

import java.util.Map;

public final class MutableMapEntry implements Comparable, Map.Entry {
    public final Comparable key;
    public Object value;
    public final SmallSortedMap owner;

    public MutableMapEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        // Casts the other object to this entry type, so comparing with any other type throws
        // ClassCastException, and a null key throws NullPointerException here.
        return this.key.compareTo(((MutableMapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equals any Map.Entry whose key and value are equal to this entry's, with null matching
        // null, whatever class that entry has.
        if (obj != this) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object thisKey = this.key;
                Object objectKey = entry.getKey();
                if (thisKey == null ? objectKey == null : thisKey.equals(objectKey)) {
                    Object thisValue = this.value;
                    Object objectValue = entry.getValue();
                    if (thisValue == null ? objectValue == null : thisValue.equals(objectValue)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int thisKey = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // Follows the Map.Entry contract: the key hash XOR the value hash, with null counting as
        // 0.
        return thisKey ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        // Runs before the field changes, so if the owner rejects changes, the old value stays in
        // place.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        Comparable comparable = this.key;
        Object obj = this.value;
        String valueOf = String.valueOf(comparable);
        String valueOf2 = String.valueOf(obj);
        // Adds one character for the equals sign; for example, key "a" and value "1" give a
        // capacity of 3 for "a=1".
        int length = valueOf.length() + 1;
        return new StringBuilder(length + valueOf2.length()).append(valueOf).append("=").append(valueOf2).toString();
    }
}
