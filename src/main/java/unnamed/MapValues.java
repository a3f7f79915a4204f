package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValuesIterator;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Compose's PersistentHashMapValues under the name the renamed copies use: the read-only values of a
 * PersistentHashMap; only the members they call.
 */
public final class MapValues extends AbstractCollection {
    public final PersistentHashMap map;

    public MapValues(PersistentHashMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Iterator iterator() {
        return new PersistentHashMapValuesIterator(this.map.root);
    }

    @Override
    public boolean contains(Object element) {
        return this.map.containsValue(element);
    }
}
