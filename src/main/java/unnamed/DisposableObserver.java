/*
 * Base observer that keeps its upstream Disposable in an atomic reference. It is disposed by
 * swapping in the DISPOSED marker, reports that state, and routes every onNext straight to
 * onComplete.
 */
package unnamed;


import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableObserver implements Observer, Disposable {
    public final AtomicReference upstream = new AtomicReference();

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onNext(Object obj) {
        onComplete();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // DisposableHelper.setOnce accepts only the first upstream; a later one is disposed and
        // reported as a protocol violation.
        DisposableHelper.setOnce(this.upstream, disposable);
    }
}
