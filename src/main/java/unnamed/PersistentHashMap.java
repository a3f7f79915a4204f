/*
 * Read-only persistent map over a TrieNode root with a cached size: lookups hash the key (null as
 * 0) and search from shift 0, while putValue builds a new map and leaves this one unchanged.
 * clear, put, putAll and remove throw UnsupportedOperationException. Entry and key views are
 * MapView instances with modes 0 and 1 and values are a MapValues; containsValue, hashCode and
 * toString all go through the entry view.
 */
package unnamed;

import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class PersistentHashMap implements Map, KMappedMarker {
    /**
     * Shared empty map with size 0, a starting point for building maps through putValue.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.Companion.getEMPTY$runtime_release(), 0);
    public final TrieNode root;
    public final int size;

    public PersistentHashMap(TrieNode node, int i) {
        this.root = node;
        this.size = i;
    }

    public final PersistentHashMap putValue(Object obj, ValueHolder mapValue) {
        int i;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        // A null result means the trie did not change, so this same map is returned; otherwise the
        // new map takes the returned node and this size plus the reported delta.
        TrieNode.ModificationResult update = this.root.put(i, obj, mapValue, 0);
        return update == null ? this : new PersistentHashMap(update.getNode(), this.size + update.getSizeDelta());
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object obj) {
        return this.root.containsKey(obj != null ? obj.hashCode() : 0, obj, 0);
    }

    @Override
    public boolean containsValue(Object obj) {
        // Values are not indexed, so this is a linear scan over the entries.
        Set set = entrySet();
        if (!set.isEmpty()) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((Map.Entry) it.next()).getValue(), obj)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new MapView(this, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        // Different sizes rule out equality before any lookup; equal sizes with an empty other map
        // mean both are empty.
        if (this.size != map.size()) {
            return false;
        }
        Iterable entrySet = map.entrySet();
        if ((entrySet instanceof Collection) && ((Collection) entrySet).isEmpty()) {
            return true;
        }
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry != null) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object obj2 = get(key);
                // A null from get is ambiguous, so containsKey tells a key mapped to null from a
                // missing key; e.g. other {k=null} against this map without k fails here.
                if (!Intrinsics.areEqual(value, obj2) || (obj2 == null && !containsKey(key))) {
                    return false;
                }
            } else {
                // A null entry in the other map's entry set counts as unequal.
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(Object obj) {
        return this.root.get(obj != null ? obj.hashCode() : 0, obj, 0);
    }

    @Override
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        if (this.size == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Set keySet() {
        return new MapView(this, 1);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        // Limit -1 means no truncation, so every entry is printed between the braces.
        return CollectionsKt.joinToString(entrySet(), ", ", "{", "}", -1, "...", new CallbackDispatcher(1, this));
    }

    @Override
    public final Collection values() {
        return new MapValues(this);
    }
}
