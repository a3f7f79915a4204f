/*
 * Cancels one task posted through a coroutine HandlerContext by removing it from that handler's
 * queue; a task that has already run is unaffected.
 */
package unnamed;

import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements Disposable {
    public final HandlerContext handlerContext;
    public final HandlerTask task;

    public HandlerDisposable(HandlerContext handlerContext, HandlerTask handlerTask) {
        this.handlerContext = handlerContext;
        this.task = handlerTask;
    }

    @Override
    public final void dispose() {
        this.handlerContext.handler.removeCallbacks(this.task);
    }
}
