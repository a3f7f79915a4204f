package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends ContextElement {

    /**
     * Shared key used to look a job up among context elements.
     */
    public static final JobKey Key = JobKey.INSTANCE;

    void cancel(CancellationException cancelException);

    ElementIterator iterator();
}
