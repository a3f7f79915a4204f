package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Every onNext ends in onComplete, so subclasses that need items must override it.
 */
public abstract class DisposableObserver implements Observer2, Disposable {
    public final AtomicReference upstream = new AtomicReference();

    @Override
    public final void dispose() {
        DisposableHelper.a(this.upstream);
    }

    @Override
    public void onNext(Object obj) {
        onComplete();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.d(this.upstream, disposable);
    }
}
