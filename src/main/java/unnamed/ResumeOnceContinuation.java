/*
 * Coroutine scope that settles one race between resuming and suspending through the _decision
 * field, which DECISION updates atomically. afterCompletion and afterResume take the same path. If
 * nothing has been decided yet (0), the resume marks the state as resumed (2) and returns without
 * dispatching. If the state is already marked suspended (1), it dispatches the wrapped
 * continuation with the result. Any other value throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ResumeOnceContinuation extends ScopeCoroutine {
   /**
    * newUpdater fails at class loading unless _decision stays a volatile int with exactly that
    * name.
    */
   public static final AtomicIntegerFieldUpdater DECISION = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation.class, "_decision");
   // 0 = undecided, 1 = suspended, 2 = resumed
   private volatile int _decision;

   @Override
   public final void afterCompletion(Object state) {
      afterResume(state);
   }

   @Override
   public final void afterResume(Object state) {
      AtomicIntegerFieldUpdater updater;
      // The loop reads the decision again whenever the compareAndSet from 0 to 2 loses a race. For
      // example, a concurrent change to 1 sends the next pass to the dispatch branch.
      do {
         updater = ResumeOnceContinuation.DECISION;
         int decision = updater.get(this);
         if (decision != 0) {
            if (decision == 1) {
               // The caller has already suspended, so the result must be dispatched:
               // intercepted(uCont) wraps the continuation in its dispatcher, and recoverResult
               // turns the completion state into a Result.
               DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(uCont), CompletionStateKt.recoverResult(state, uCont));
               return;
            }

            throw new IllegalStateException("Already resumed");
         }
      } while(!updater.compareAndSet(this, 0, 2));
   }

   public ResumeOnceContinuation(CoroutineContext context, Continuation continuation) {
      super(context, continuation);
   }
}
