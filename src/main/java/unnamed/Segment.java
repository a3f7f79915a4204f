/*
 * A node in a circular doubly linked list of byte buffers, with readable bytes in data between pos
 * and limit. Segments made by the no-argument constructor own a fresh 8192-byte array. sharedCopy
 * gives a non-owning view over the same bytes and marks the original shared, after which writeTo
 * will not compact it. push and pop splice nodes into and out of the ring next to this segment.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public final boolean owner;
    public Segment prev;
    public Segment next;
    public Segment() {
        super();
        byte[] array = new byte[8192];
        this.data = array;
        this.owner = true;
        this.shared = false;
    }
    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
    /**
     * Unlinks this segment and returns its predecessor, or null when it was alone in the ring
     * (prev pointing to itself).
     */
    public final Segment pop() {
        Segment segment = this.prev;
        Segment result;
        if (segment == this) {
            result = null;
        } else {
            result = this.prev;
        }
        Segment next = this.next;
        Segment segment2 = this.prev;
        next.prev = segment2;
        Segment prev2 = this.prev;
        Segment next2 = this.next;
        prev2.next = next2;
        this.prev = null;
        this.next = null;
        return result;
    }
    public final void push(Segment segment) {
        // Inserts segment between this.prev and this, so the caller must keep this segment in a
        // ring with non-null prev.
        segment.next = this;
        segment.prev = this.prev;
        Segment prev = this.prev;
        prev.next = segment;
        this.prev = segment;
    }
    public final Segment sharedCopy() {
        // Marking the original shared stops writeTo from shifting its bytes while the copy may
        // still read them; the copy itself is shared and not an owner.
        this.shared = true;
        byte[] bArr = this.data;
        int pos = this.pos;
        int limit = this.limit;
        return new Segment(bArr, pos, limit, true, false);
    }
    public final void writeTo(Segment sink, int byteCount) {
        String str = "only owner can write";

        byte[] sinkData = sink.data;
        // Only an owner sink accepts writes; any other sink throws IllegalStateException.
        if (sink.owner) {
            int sinkLimit = sink.limit;
            int newLimit = sinkLimit + byteCount;
            // When the bytes do not fit after limit, the sink's unread bytes are shifted to index
            // 0 first. This is refused if the sink is shared or if the total would still exceed
            // 8192. Example: pos 6000, limit 8000 and byteCount 1000 give newLimit 9000 but 3000
            // after compaction, so the bytes move to 0..2000 and the write lands at 2000.
            if (newLimit > 8192) {
                if (sink.shared) {
                    ThrowHelper.throwIllegalArgument();
                    return;
                }
                int sinkPos = sink.pos;
                if (newLimit - sinkPos > 8192) {
                    ThrowHelper.throwIllegalArgument();
                    return;
                }
                // Move the readable bytes to the start of the sink
                ArraysKt.copyInto(sinkData, sinkData, 0, sinkPos, sinkLimit);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
            int destOffset = sink.limit;
            int start = this.pos;
            ArraysKt.copyInto(this.data, sinkData, destOffset, start, start + byteCount);
            sink.limit += byteCount;
            // Advances only this segment's read position, so byteCount must stay within limit
            // minus pos.
            this.pos += byteCount;
            return;
        }
        ThrowHelper.throwIllegalState(str);
    }
}
