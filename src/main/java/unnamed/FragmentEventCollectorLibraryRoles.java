package unnamed;

// The library role that R8 merged into FragmentEventCollector, moved here unchanged from
// FragmentEventCollector.java: every type other than 0-3, a renamed library progress holder
// (ProgressHolder) fed by a flow of Numbers. The app never builds it.

import kotlin.Unit;

/** FragmentEventCollector's library role as it stood in the merged class. */
public final class FragmentEventCollectorLibraryRoles implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int type;
    public final Object target;

    public FragmentEventCollectorLibraryRoles(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        try {
            switch (this.type) {
                // Progress may arrive as any Number and is passed on as a float.
                default:
                    ((ProgressHolder) this.target).listener.onProgress(((Number) obj).floatValue());
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
