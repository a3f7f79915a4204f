package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {

    /**
     * initialSize is only the starting capacity. ByteArrayOutputStream rejects a negative size.
     */
    public ExposedByteArrayStream(int initialSize) {
        super(initialSize);
    }

    /**
     * Access to the (likely oversized) backing array.
     * The actual data is of the size retrieved via {@link #size()}.
     */
    public final byte[] getBuffer() {
        return this.buf;
    }
}
