package unnamed;

/**
 * Walks a flat array of alternating keys and values; each call advances the index by two, whatever
 * the mode.
 */
public final class MapArrayIterator extends PairArrayIterator {
    // 0 yields entries, 1 keys, anything else values
    public final int mode;

    public MapArrayIterator(int i) {
        this.mode = i;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                int i = this.index;
                this.index = i + 2;
                return new KeyValuePair(this.array[i], this.array[i + 1]);
            case 1:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.array[i2];
            default:
                int i3 = this.index;
                this.index = i3 + 2;
                // A value sits one slot after its key.
                return this.array[i3 + 1];
        }
    }
}
