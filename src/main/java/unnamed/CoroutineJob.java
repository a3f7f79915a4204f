/*
 * Coroutine context element type whose Key is Job.Key, so context lookups with it use the same key
 * as Job.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public interface CoroutineJob extends CoroutineContext.Element {

    public static final Job.Key Key = Job.Key;

    void cancel(CancellationException cancelException);

    ElementIterator iterator();
}
