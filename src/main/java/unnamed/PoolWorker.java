/*
 * Scheduler worker that borrows a reusable thread worker from a shared WorkerPool. Tasks scheduled
 * through it are tracked in its own CompositeDisposable, so disposing it cancels just those tasks.
 * Disposal then returns the borrowed worker to the pool's expiring queue, stamped with a new
 * expiration time.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PoolWorker extends DisposableTask {
    /**
     * Guards dispose so the worker goes back to the pool at most once, even under concurrent
     * calls.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final CompositeDisposable tasks;
    public final WorkerPool pool;
    public final ExpiringWorker worker;

    public PoolWorker(WorkerPool workerPool) {
        this.pool = workerPool;
        this.tasks = new CompositeDisposable();
        ExpiringWorker expiringWorker;
        // Reuse an idle worker from the pool, or create and register a new one.
        if (!workerPool.allWorkers.isDisposed()) {
            // poll can return null when another thread takes the last idle worker between the
            // isEmpty check and the poll, so the loop checks again and creates a worker once the
            // queue is empty.
            do {
                if (workerPool.expiringQueue.isEmpty()) {
                    expiringWorker = new ExpiringWorker(WorkerScheduler.threadFactory);
                    workerPool.allWorkers.add(expiringWorker);
                    break;
                }
                expiringWorker = (ExpiringWorker) workerPool.expiringQueue.poll();
            } while (expiringWorker == null);
        } else {
            // A pool that has been disposed hands out the shared shutdownWorker instead of
            // creating threads.
            expiringWorker = WorkerScheduler.shutdownWorker;
        }
        this.worker = expiringWorker;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // After disposal, new work is not scheduled and gets the already-empty disposable.
        if (this.tasks.isDisposed()) {
            return EmptyDisposable.INSTANCE;
        }
        // Passing tasks as the parent puts each scheduled task into this worker's set, so dispose
        // cancels it.
        return this.worker.scheduleActual(runnable, j, timeUnit, this.tasks);
    }

    @Override
    public final void dispose() {
        if (this.disposed.compareAndSet(false, true)) {
            this.tasks.dispose();
            // Hand the worker back to the pool with a fresh expiration time.
            WorkerPool workerPool = this.pool;
            // For example, with keepAliveTime at 60 seconds in nanoseconds, the worker may stay
            // idle in the queue for about a minute from now.
            long expirationTime = System.nanoTime() + workerPool.keepAliveTime;
            ExpiringWorker expiringWorker = this.worker;
            expiringWorker.expirationTime = expirationTime;
            workerPool.expiringQueue.offer(expiringWorker);
        }
    }
}
