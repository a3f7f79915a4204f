package unnamed;

public final class NullSink implements DataSink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final IoTimeout timeout() {
        return IoTimeout.NONE;
    }

    @Override
    public final void write(DataBuffer source, long j) {
        source.getClass();
        // Skipping j bytes discards the data and still advances the source.
        source.skip(j);
    }
}
