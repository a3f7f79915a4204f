package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/** RxJava 2's Scheduler.Worker under the name the renamed copies use, as they see it (PoolWorker, DeferredAction); only the members they call. */
public abstract class DisposableTask {
    /** Runs the task after the delay; the handle cancels it. */
    public abstract Disposable schedule(Runnable runnable, long delay, TimeUnit unit);

    /** Cancels every task scheduled through this worker. */
    public abstract void dispose();
}
