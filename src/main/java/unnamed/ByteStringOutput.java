/*
 * An OutputStream that collects written bytes in a working buffer. Whenever the buffer fills, a
 * copy of it is stored as a ByteString chunk and a larger buffer is started. toByteString flushes
 * the unfinished buffer into the chunk list and joins all chunks into one ByteString. Both write
 * methods, toByteString and the size read in toString lock on the instance, so the buffer, the
 * index and the size counters change together.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 可自动扩容的字节缓冲区构造器，写满的缓冲区以分块形式保存
 */
@SuppressWarnings("ALL")
public final class ByteStringOutput extends OutputStream {
    /**
     * A shared zero-length buffer is installed after a full buffer is flushed, so the next
     * single-byte write sees a full buffer and calls expandBuffer.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    public final int chunkSize;
    public final ArrayList chunks;
    /**
     * Holds the number of bytes already moved into chunks; flushedSize plus writeIndex is the
     * total written so far.
     */
    public int flushedSize;
    public byte[] buffer;
    public int writeIndex;

    public ByteStringOutput() {
        chunkSize = 128;
        chunks = new ArrayList();
        buffer = new byte[chunkSize];
    }


    public final void expandBuffer(int minSize) {
        ByteString chunk = ByteString.copyFrom(buffer);
        chunks.add(chunk);
        flushedSize += buffer.length;
        // The next buffer is at least half of everything flushed so far and never smaller than
        // chunkSize. For example, after 384 flushed bytes the next buffer holds max(128,
        // max(minSize, 192)) bytes.
        int newLen = Math.max(minSize, flushedSize >>> 1);
        buffer = new byte[Math.max(chunkSize, newLen)];
        writeIndex = 0;
    }

    public final void flushBuffer() {
        // A partly filled buffer gives up only its written prefix and is kept for reuse. A full
        // buffer is handed over whole and replaced by the empty array.
        if (writeIndex < buffer.length) {
            if (writeIndex > 0) {
                byte[] copy = new byte[writeIndex];
                System.arraycopy(buffer, 0, copy, 0, Math.min(buffer.length, writeIndex));
                ByteString chunk = ByteString.copyFrom(copy);
                chunks.add(chunk);
            }
        } else {
            ByteString chunk = ByteString.copyFrom(buffer);
            chunks.add(chunk);
            buffer = EMPTY_BYTES;
        }
        flushedSize += writeIndex;
        writeIndex = 0;
    }

    public final synchronized ByteString toByteString() {
        flushBuffer();
        ArrayList chunkList = chunks;
        if (chunkList == null) {
            final ArrayList clone = new ArrayList();
            for (Object o : chunkList) {
                ByteString chunk = (ByteString) o;
                clone.add(chunk);
            }
            chunkList = clone;
        }
        if (chunkList.isEmpty()) {
            return ByteString.EMPTY;
        }
        return ByteString.copyFrom(chunkList);
    }

    @Override
    public final String toString() {
        int hashCode = System.identityHashCode(this);
        String fmt = "<ByteString.Output@%s size=%d>";
        Object[] args = new Object[2];
        args[0] = Integer.toHexString(hashCode);
        synchronized (this) {
            args[1] = flushedSize + writeIndex;
        }
        return String.format(fmt, args);
    }

    @Override
    public final synchronized void write(byte[] b, int off, int len) {
        int capacity = buffer.length - writeIndex;
        if (len <= capacity) {
            System.arraycopy(b, off, buffer, writeIndex, len);
            writeIndex += len;
        } else {
            // The data does not fit in the space left, so the current buffer is filled first.
            // expandBuffer is then called with the remainder as its minimum size, and the
            // remainder is copied to the start of the new buffer.
            int copy = buffer.length - writeIndex;
            byte[] buffer = this.buffer;
            int buffOffset = writeIndex;
            System.arraycopy(b, off, buffer, buffOffset, copy);
            int expandOffset = off + copy;
            int remaining = len - copy;
            expandBuffer(remaining);
            System.arraycopy(b, expandOffset, this.buffer, 0, remaining);
            writeIndex = remaining;
        }
    }

    @Override
    public final synchronized void write(int b) {
        if (writeIndex == buffer.length) {
            expandBuffer(1);
        }
        byte[] arr = buffer;
        int idx = writeIndex;
        writeIndex++;
        arr[idx] = (byte) b;
    }
}
