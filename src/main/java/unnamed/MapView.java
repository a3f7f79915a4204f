/*
 * A set view over a PersistentHashMap: size, iteration and membership all go to the wrapped map,
 * and mode decides whether entries or keys are seen.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapEntriesIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapKeysIterator;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compose's PersistentHashMapEntries and PersistentHashMapKeys (merged, chosen by mode) under the name
 * the renamed copies use: read-only views of a PersistentHashMap; only the members they call.
 */
public final class MapView extends AbstractSet {
    public final PersistentHashMap map;
    // 0 the entries, 1 the keys
    public final int mode;

    public MapView(PersistentHashMap map, int mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Iterator iterator() {
        // Any mode other than 0 falls through to key iteration and key lookup.
        if (this.mode == 0) {
            return new PersistentHashMapEntriesIterator(this.map.root);
        }
        return new PersistentHashMapKeysIterator(this.map.root);
    }

    @Override
    public boolean contains(Object element) {
        if (this.mode != 0) {
            return this.map.containsKey(element);
        }
        // Entry mode accepts only Map.Entry objects; anything else is never a member.
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        // A null from get cannot tell a missing key from a key mapped to null, so containsKey
        // settles it: an entry (k, null) counts only if k is present.
        Object value = this.map.get(entry.getKey());
        if (value != null) {
            return Intrinsics.areEqual(value, entry.getValue());
        }
        return entry.getValue() == null && this.map.containsKey(entry.getKey());
    }
}
