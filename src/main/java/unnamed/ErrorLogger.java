/*
 * A coroutine that sends its job exception to handleCoroutineException with its own context and
 * returns true to report it handled; the fixed true passed to super asks for the parent job to be
 * initialised.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorLogger extends AbstractCoroutine<Unit> {
    public ErrorLogger(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    public final boolean handleJobException(Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
        return true;
    }
}
