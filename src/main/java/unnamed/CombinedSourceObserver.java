/*
 * Sits between an upstream source and a downstream observer and calls each side-effect callback
 * before passing the matching signal on. The done flag lets at most one terminal signal reach
 * downstream, and onAfterTerminate runs only after that signal.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * RxJava 2 ObservableDoOnEach's DoOnEachObserver under the name the renamed copies use
 * (CombinedSourceObservable): runs onNext/onError/onComplete/onAfterTerminate around each signal it
 * forwards to downstream.
 */
public final class CombinedSourceObserver implements Observer, Disposable {
    public final Observer downstream;
    public final Consumer onNext;
    public final Consumer onError;
    public final Action onComplete;
    public final Action onAfterTerminate;
    public Disposable upstream;
    public boolean done;

    public CombinedSourceObserver(Observer downstream, Consumer onNext, Consumer onError, Action onComplete, Action onAfterTerminate) {
        this.downstream = downstream;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate refuses a second subscription by disposing the new Disposable and reporting it.
        // Downstream receives this observer, so its dispose reaches upstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            // A failing onNext callback cancels the upstream and ends the stream with its error.
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            // Going through onError also runs the onError callback and then onAfterTerminate.
            onError(e);
            return;
        }
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // A second terminal error cannot go downstream, so it goes to the RxJavaPlugins global
            // handler.
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        try {
            onError.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // When the onError callback itself fails, downstream receives both throwables in one
            // CompositeException.
            t = new CompositeException(t, e);
        }
        downstream.onError(t);
        runAfterTerminate();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        // done is set only after the onComplete callback succeeds. A failing callback therefore
        // still finds done false in onError, and the completion turns into an error.
        done = true;
        downstream.onComplete();
        runAfterTerminate();
    }

    private void runAfterTerminate() {
        try {
            onAfterTerminate.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Downstream has already terminated, so a failure here can only go to the global
            // handler.
            RxJavaPlugins.onError(e);
        }
    }
}
