package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

/** RxJava 2 IoScheduler's static worker thread factory and shutdown worker under the name the renamed copies use (PoolWorker); only the members they read. */
public final class WorkerScheduler {
    /** Makes the pool's worker threads, at the rx2.io-priority system property's priority. */
    public static final RxThreadFactory threadFactory;
    /** An already disposed worker, handed out once the pool is shut down. */
    public static final ExpiringWorker shutdownWorker;

    static {
        shutdownWorker = new ExpiringWorker(new RxThreadFactory("RxCachedThreadSchedulerShutdown"));
        shutdownWorker.dispose();
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY,
                Integer.getInteger("rx2.io-priority", Thread.NORM_PRIORITY)));
        threadFactory = new RxThreadFactory("RxCachedThreadScheduler", priority);
    }

    private WorkerScheduler() {
    }
}
