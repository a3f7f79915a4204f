package unnamed;

/** The library progress holder of FragmentEventCollectorLibraryRoles: hands each progress value to its listener. */
public final class ProgressHolder {
    public final ProgressListener listener;

    public ProgressHolder(ProgressListener listener) {
        this.listener = listener;
    }
}
