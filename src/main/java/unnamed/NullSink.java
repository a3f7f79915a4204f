/*
 * okio Sink that discards everything: write consumes the given byte count from the source buffer,
 * while close, flush and timeout do nothing.
 */
package unnamed;

public final class NullSink implements okio.Sink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override
    public final void write(okio.Buffer source, long j) throws java.io.IOException {
        source.getClass();
        source.skip(j);
    }
}
