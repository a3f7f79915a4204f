/*
 * Base class for state snapshots. Each snapshot has an id and a set of invalid ids, and takes a
 * pinned slot at construction that dispose releases. popCurrent installs this snapshot in the
 * shared holder c.b_3 and returns the previous one, which restoreCurrent puts back, so the two are
 * called as a pair around work done in this snapshot. Subclasses supply activation, observers,
 * nesting and change recording.
 */
package unnamed;

public abstract class Snapshot {
    public boolean disposed;
    public androidx.compose.runtime.snapshots.b invalid;
    public int id;
    public int pinnedSlot;

    public Snapshot(int id, androidx.compose.runtime.snapshots.b invalid) {
        this.invalid = invalid;
        this.id = id;
        int slot;
        // Id 0 takes no pin and records slot -1.
        if (id != 0) {
            androidx.compose.runtime.snapshots.b parent = getParent();
            Function1 observer = androidx.compose.runtime.snapshots.c.a;
            // The pinned id is the lowest entry of the invalid set. It is taken from d[0] when d
            // is present, otherwise from the lowest set bit of b offset by c, otherwise from the
            // lowest set bit of a offset by c + 64. For example, c = 10 with only bit 2 of a set
            // gives 76, and an empty set leaves the snapshot's own id.
            int lowerBound = parent.c;
            int[] below = parent.d;
            // Pin the lowest id contained in the invalid set
            if (below != null) {
                id = below[0];
            } else {
                long lowBits = parent.b;
                if (lowBits != 0L) {
                    id = Long.numberOfTrailingZeros(lowBits) + lowerBound;
                } else {
                    long highBits = parent.a;
                    if (highBits != 0L) {
                        lowerBound += 64;
                        id = Long.numberOfTrailingZeros(highBits) + lowerBound;
                    }
                }
            }
            // The slot is taken under the c.c lock, the same lock dispose holds, so pinning and
            // releasing never interleave.
            synchronized (androidx.compose.runtime.snapshots.c.c) {
                slot = androidx.compose.runtime.snapshots.c.f.a(id);
            }
        } else {
            slot = -1;
        }
        this.pinnedSlot = slot;
    }

    public static void restoreCurrent(Snapshot snapshot) {
        androidx.compose.runtime.snapshots.c.b_3.set(snapshot);
    }

    public abstract void activate();

    public abstract Function1 getReadObserver();

    public abstract boolean isReadOnly();

    public abstract Function1 getCurrentSet();

    public abstract void close();

    public abstract void deactivate();

    public abstract void notifyChanged();

    public abstract void recordModified(TrackedState state);

    public abstract Snapshot takeNested(Function1 observer);

    public int getId() {
        return this.id;
    }

    public void setId(int i) {
        this.id = i;
    }

    public androidx.compose.runtime.snapshots.b getParent() {
        return this.invalid;
    }

    public void setParent(androidx.compose.runtime.snapshots.b set) {
        this.invalid = set;
    }

    public int getWriteCount() {
        return 0;
    }

    /**
     * This base class rejects write-count updates; only a subclass that overrides both accessors
     * can keep a count.
     */
    public void setWriteCount(int count) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    /**
     * Makes this the current snapshot and returns the previous one, which is to be passed to
     * restoreCurrent afterwards.
     */
    public final Snapshot popCurrent() {
        ThreadLocalHolder stack = androidx.compose.runtime.snapshots.c.b_3;
        Snapshot prev = (Snapshot) stack.get();
        stack.set(this);
        return prev;
    }

    public final void dispose() {
        // Both steps run under the c.c lock, in this order: the id is applied to c.d first, and
        // the pin is released after.
        synchronized (androidx.compose.runtime.snapshots.c.c) {
            updateInvalid();
            releasePin();
        }
    }

    public void updateInvalid() {
        androidx.compose.runtime.snapshots.c.d = androidx.compose.runtime.snapshots.c.d.h(getId());
    }

    public void releasePin() {
        int slot = this.pinnedSlot;
        // The slot is reset to -1 after release, so repeated dispose calls release it only once.
        if (slot >= 0) {
            androidx.compose.runtime.snapshots.c.s(slot);
            this.pinnedSlot = -1;
        }
    }
}
