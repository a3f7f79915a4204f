/*
 * A Runnable scheduled against a WindowTimedObserver: while the observer is live, the task offers
 * itself to the observer's queue, carrying its sequence; once cancelled, it marks the observer
 * terminated and disposes its timer instead. Either way, drainLoop runs from here only when the
 * observer's enter() succeeds.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class FlushTask implements Runnable {
   public final long sequence;
   public final WindowTimedObserver parent;

   public FlushTask(long sequence, WindowTimedObserver parent) {
      this.sequence = sequence;
      this.parent = parent;
   }

   @Override
   public final void run() {
      WindowTimedObserver observer = this.parent;
      if (!observer.cancelled) {
         observer.queue.offer(this);
      } else {
         observer.terminated = true;
         DisposableHelper.dispose(observer.timer);
      }

      observer = this.parent;
      if (observer.enter()) {
         this.parent.drainLoop();
      }
   }
}
