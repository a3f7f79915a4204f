package unnamed;

import java.io.Closeable;

/**
 * Byte source that is Closeable, so readers release it with close().
 */
public interface Source extends Closeable {
    long read(okio.Buffer sink, long byteCount);

    /** Returns the timeout for this source.*/
    okio.Timeout timeout();
}
