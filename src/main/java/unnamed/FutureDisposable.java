/*
 * Lets a coroutine DisposableHandle own a ScheduledFuture. cancel(false) leaves an already running
 * task to finish instead of interrupting it, and toString shows the wrapped future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlinx.coroutines.DisposableHandle;

/**
 * DisposableHandle handle that cancels a scheduled future when disposed.
 */
public final class FutureDisposable implements DisposableHandle {

    public final ScheduledFuture<?> future;

    public FutureDisposable(ScheduledFuture<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        future.cancel(false);
    }

    @Override
    public String toString() {
        return "DisposableFutureHandle[" + future + "]";
    }
}
