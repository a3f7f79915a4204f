/*
 * Holds one process-wide handler reference, starting as Handlers.DEFAULT, which any thread can
 * swap atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedStateRef {

    public static final AtomicReference defaultHandler = new AtomicReference<>(Handlers.DEFAULT);
}
