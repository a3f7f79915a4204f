package unnamed;

import io.reactivex.internal.schedulers.NewThreadWorker;

import java.util.concurrent.ThreadFactory;

/** RxJava 2 IoScheduler's ThreadWorker under the name the renamed copies use (PoolWorker); only the members they use. */
public final class ExpiringWorker extends NewThreadWorker {
    /** System.nanoTime() after which an idle worker may be evicted. */
    public long expirationTime;

    public ExpiringWorker(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
