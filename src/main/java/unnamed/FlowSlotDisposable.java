/*
 * Disposable handle for a value placed at slotIndex in a kotlinx flow's circular buffer. On
 * dispose it empties that slot while holding the flow's monitor.
 */
package unnamed;

public final class FlowSlotDisposable implements Disposable {
    public final kotlinx.coroutines.flow.h flow;
    public final long slotIndex;
    public final Object value;
    public final CoroutineDispatcherHost parent;

    public FlowSlotDisposable(kotlinx.coroutines.flow.h flow, long slotIndex, Object value,
                              CoroutineDispatcherHost parent) {
        this.flow = flow;
        this.slotIndex = slotIndex;
        this.value = value;
        this.parent = parent;
    }

    /**
     * Clears this emitter's slot in the flow's buffer if the slot still holds it.
     */
    @Override
    public final void dispose() {
        kotlinx.coroutines.flow.h flow = this.flow;
        // Both checks and the write run under the flow's lock, so the slot changes only if its
        // index is not below flow.p() and it still holds this handle; otherwise dispose does
        // nothing.
        synchronized (flow) {
            if (this.slotIndex < flow.p()) {
                return;
            }
            Object[] buffer = flow.h;
            // Masking with length minus one maps the index into the buffer only for power-of-two
            // lengths. Example: index 10 in a buffer of 8 lands in slot 2.
            if (buffer[(int)this.slotIndex & (buffer.length - 1)] != this) {
                return;
            }
            FlowBuffers.setAt(buffer, this.slotIndex, FlowBuffers.EMPTY);
            flow.k();
        }
    }
}
