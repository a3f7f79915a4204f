/*
 * Walks a trie node buffer that stores keys and values interleaved, each key at an even index i
 * and its value at i+1, yielding entries, keys or values by mode.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class MapArrayIterator extends TrieNodeBaseIterator {
    // 0 yields entries, 1 keys, anything else values
    public final int mode;

    public MapArrayIterator(int i) {
        this.mode = i;
    }

    @Override
    public final Object next() {
        // Every branch advances the index by two so it lands on the next key; e.g. at index 4 an
        // entry pairs buffer[4] with buffer[5].
        switch (this.mode) {
            case 0:
                int i = getIndex();
                setIndex(i + 2);
                return new MapEntry(getBuffer()[i], getBuffer()[i + 1]);
            case 1:
                int i2 = getIndex();
                setIndex(i2 + 2);
                return getBuffer()[i2];
            default:
                int i3 = getIndex();
                setIndex(i3 + 2);
                return getBuffer()[i3 + 1];
        }
    }
}
