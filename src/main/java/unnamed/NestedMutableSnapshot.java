/*
 * Models a snapshot opened inside a parent MutableSnapshot and folds its changes back into that
 * parent. The constructor registers with the parent through attachChild. Either dispose or a
 * successful applyNested releases it through detachChild. applyNested merges this snapshot's
 * records into the parent, then moves its id, pinned slot and offsets over to the parent, all
 * while holding the monitor stored in c.c.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class NestedMutableSnapshot extends MutableSnapshot {

    /**
     * Set by whichever of dispose or applyNested detaches first, so detachChild runs at most once
     * for this child.
     */
    public boolean notified;
    public final MutableSnapshot parent;

    public NestedMutableSnapshot(
            int id,
            androidx.compose.runtime.snapshots.b invalid,
            StateObserver readObserver,
            StateObserver writeObserver,
            MutableSnapshot parent
    ) {
        super(id, invalid, readObserver, writeObserver);
        this.parent = parent;
        parent.attachChild();
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            super.dispose();
            if (!notified) {
                notified = true;
                parent.detachChild();
            }
        }
    }

    @Override
    public final BaseModifier applyNested() {
        MutableSnapshot parent = this.parent;
        // A parent that is applied or disposed can take no more changes, so a PlaceholderModifier
        // is returned and nothing is merged or detached.
        if (parent.applied || parent.disposed) {
            return new PlaceholderModifier();
        }
        StateRecord current = record;

        final int id = this.id;
        // Computed before the lock is taken, and only when a record exists; otherwise null is
        // passed on to mergeRecords.
        final HashMap modified
                = current != null ? androidx.compose.runtime.snapshots.c.c(parent, this, parent.getIdSet()) : null;
        Object lock = androidx.compose.runtime.snapshots.c.c;
        synchronized (lock) {
            {
                androidx.compose.runtime.snapshots.c.d(this);
                // With no record or no pending changes there is nothing to merge, so the snapshot
                // is only closed before its ids move to the parent.
                if (current == null || current.pendingCount == 0) {
                    close();
                } else {
                    BaseModifier pendingChanges = mergeRecords(
                            this.parent.getId(),
                            modified,
                            this.parent.getIdSet()
                    );
                    // Only a result equal to ModifierCompanion.INSTANCE counts as a clean merge.
                    // Any other result is returned at once, which leaves applied unset and the
                    // parent still attached.
                    if (pendingChanges.equals(ModifierCompanion.INSTANCE)) {
                        StateRecord first = this.parent.firstRecord();
                        // The child's records are added to the parent's first record. If the
                        // parent has no record, the child's chain becomes the parent's head and
                        // this snapshot drops its own reference.
                        if (first != null) {
                            first.addAll(current);
                        } else {
                            this.parent.prependRecord(current);
                            record = null;
                        }
                    } else {
                        return pendingChanges;
                    }
                }
                if (this.parent.getId() < id) this.parent.advance();
                MutableSnapshot target = this.parent;

                androidx.compose.runtime.snapshots.b parentInvalid = target.getIdSet();
                androidx.compose.runtime.snapshots.b childInvalid = invalid;
                target.setIdSet(parentInvalid.h(id).a(childInvalid));
                this.parent.markActive(id);
                NestedMutableSnapshot child = this;
                {
                    MutableSnapshot parentSnapshot = child.parent;
                    int pinned = child.pinnedSlot;
                    // The slot is cleared before the copy so it is handed over once; for example,
                    // pinned 4 with parent offsets [3] gives [3, 4].
                    child.pinnedSlot = -1;
                    if (pinned >= 0) {
                        int[] array = parentSnapshot.offsets;

                        int x = pinned;

                        int[] newArray = Arrays.copyOf(array, array.length + 1);
                        newArray[array.length] = x;
                        parentSnapshot.offsets = newArray;
                    }
                }
                MutableSnapshot merged = this.parent;
                androidx.compose.runtime.snapshots.b childIds = invalid;
                // Entering the same monitor again is allowed because Java monitors are reentrant.
                synchronized (lock) {
                    merged.invalid = merged.invalid.m(childIds);
                }
                MutableSnapshot receiver = this.parent;
                int[] childOffsets = offsets;
                // Child offsets are placed after the parent's, so [3, 7] and [9] become [3, 7, 9].
                // An empty parent array is replaced by the child's array itself.
                if (childOffsets.length != 0) {
                    int[] parentOffsets = receiver.offsets;
                    if (parentOffsets.length != 0) {
                        int length = parentOffsets.length;
                        int childLength = childOffsets.length;
                        int[] combined = Arrays.copyOf(parentOffsets, length + childLength);
                        System.arraycopy(childOffsets, 0, combined, length, childLength);
                        childOffsets = combined;
                    }
                    receiver.offsets = childOffsets;
                }
            }
        }

        // Reached only after a clean merge or a close; the early return on a conflict skips this
        // step and the detach below.
        applied = true;
        if (!notified) {
            notified = true;
            this.parent.detachChild();
        }
        return ModifierCompanion.INSTANCE;
    }
}
