/*
 * Collects bytes in memory and decodes them as text using the charset held by the given
 * EncodingHolder, with the initial buffer size passed to ByteArrayOutputStream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteArrayOutputStream extends ByteArrayOutputStream {
    public final EncodingHolder encoding;

    public CharsetByteArrayOutputStream(EncodingHolder encodingHolder, int i) {
        super(i);
        this.encoding = encodingHolder;
    }

    // Drops a trailing carriage return before decoding.
    @Override
    public final String toString() {
        // count is copied to a local, so trimming leaves the stream's own size and buffer
        // unchanged.
        int count = this.count;
        if (count > 0) {
            byte[] buf = this.buf;
            int last = count - 1;
            // 13 is the carriage-return byte; only one is removed, so bytes ending in two of them
            // decode with one still present.
            if (buf[last] == 13) {
                count = last;
            }
        }
        try {
            return new String(this.buf, 0, count, encoding.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
