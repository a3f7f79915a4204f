package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.ConcurrentLinkedQueue;

/** RxJava 2 IoScheduler's CachedWorkerPool under the name the renamed copies use (PoolWorker); only the members they read. */
public final class WorkerPool {
    /** How long, in nanoseconds, a returned worker stays reusable. */
    public final long keepAliveTime;
    /** Idle workers waiting to be reused. */
    public final ConcurrentLinkedQueue expiringQueue = new ConcurrentLinkedQueue();
    /** Every worker the pool created; disposed when the pool shuts down. */
    public final CompositeDisposable allWorkers = new CompositeDisposable();

    public WorkerPool(long keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
    }
}
