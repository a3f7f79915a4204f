/*
 * Wraps subclasses' subscribeActual in a fixed subscribe step: a NullPointerException passes
 * through unchanged, while any other Throwable is first reported to RxJavaPlugins.onError and then
 * thrown as a NullPointerException that carries it as cause.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class AbstractObservable {
    public abstract void subscribeActual(SingleObserver observer);

    public final void subscribe(SingleObserver observer) {
        try {
            try {
                subscribeActual(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxJavaPlugins.onError(e);
                NullPointerException ex = new NullPointerException("subscribeActual failed");
                ex.initCause(e);
                throw ex;
            }
        } catch (Throwable th) {
            // rethrow throws th itself; its RuntimeException return type only lets this line
            // compile as a throw statement.
            throw rethrow(th);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
