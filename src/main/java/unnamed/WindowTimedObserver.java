package unnamed;

import io.reactivex.disposables.Disposable;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * RxJava's timed window observer (ObservableWindowTimed's bounded observer), as FlushTask sees it:
 * FlushTask queues itself while the observer is live, or marks it terminated and disposes its timer,
 * then lets the observer drain.
 */
public abstract class WindowTimedObserver {
    public volatile boolean cancelled;
    public boolean terminated;
    public final Queue<Object> queue;
    public final AtomicReference<Disposable> timer = new AtomicReference<>();

    protected WindowTimedObserver(Queue<Object> queue) {
        this.queue = queue;
    }

    /** True when the caller won the right to drain (no drain was running). */
    public abstract boolean enter();

    public abstract void drainLoop();
}
