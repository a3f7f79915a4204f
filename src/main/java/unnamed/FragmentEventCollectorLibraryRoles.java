package unnamed;

// NOT COMPILED (left out of the build, see README "Left out although their class is in the build").
// The library role that R8 merged into FragmentEventCollector, moved here unchanged from
// FragmentEventCollector.java: every type other than 0-3, a renamed library progress holder
// (ProgressHolder) fed by a flow of Numbers. No served library exposes it; the app never builds it.

import kotlin.Unit;

/** FragmentEventCollector's library role as it stood in the merged class. */
public final class FragmentEventCollectorLibraryRoles implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int type;
    public final Object target;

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
}
