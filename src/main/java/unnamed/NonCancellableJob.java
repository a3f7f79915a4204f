package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractContextElement implements ConnectionBase {
    /**
     * Shared instance. Every instance reports itself active and ignores cancel.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(Singletons.jobKey);

    public NonCancellableJob(MetadataSink context) {
        super(context);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        // Handlers are never stored or called, and every registration returns NonDisposableHandle.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        // Returns false because there is nothing to start.
        return false;
    }

    @Override
    public final CancellationException getCancellationException() {
        // Both this method and join throw, because the job never completes.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final void cancel(CancellationException cause) {
    }

    @Override
    public final Object join(Continuation continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }
}
