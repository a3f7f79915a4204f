/*
 * Provides a single Job that stays active forever and ignores cancellation. Children and
 * completion handlers are accepted but never tracked; each receives NonDisposableHandle, whose
 * dispose does nothing. The job reports no parent and no children, is never completed or
 * cancelled, and start returns false. Any call that would wait for it to finish, or ask why it was
 * cancelled, throws instead of suspending.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;
import kotlinx.coroutines.selects.SelectClause0;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements Job {
    /**
     * Keyed by Job.Key, so adding it to a CoroutineContext fills that context's Job slot.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(Job.Key);

    public NonCancellableJob(CoroutineContext.Key context) {
        super(context);
    }

    @Override
    public final boolean isActive() {
        // Always true, since nothing in this class can complete or cancel the job.
        return true;
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final CancellationException getCancellationException() {
        // No cancellation cause can exist because cancel does nothing, so this always throws.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final void cancel(CancellationException cause) {
    }

    @Override
    public final Object join(Continuation continuation) {
        // join would never resume because the job never completes, so it throws instead of
        // suspending.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Sequence getChildren() {
        return SequencesKt.emptySequence();
    }

    @Override
    public final SelectClause0 getOnJoin() {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final Job plus(Job other) {
        // Combining with another Job returns that other job, so this one is dropped from the
        // result.
        return other;
    }
}
