package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

/**
 * RxJava 2 ObservableElementAt's ElementAtObserver under the name the renamed copies use
 * (SourceWrapper): emits the item at index and completes; if the source ends first, emits
 * defaultValue, or fails with NoSuchElementException when there is none and errorOnFewer is set.
 */
public final class IndexedElementObserver implements Observer, Disposable {
    public final Observer downstream;
    public final long index;
    public final Object defaultValue;
    public final boolean errorOnFewer;
    public Disposable upstream;
    public long count;
    public boolean done;

    public IndexedElementObserver(Observer downstream, long index, Object defaultValue, boolean errorOnFewer) {
        this.downstream = downstream;
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnFewer = errorOnFewer;
    }

    @Override
    public void onSubscribe(Disposable d) {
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
        long c = count;
        if (c == index) {
            done = true;
            upstream.dispose();
            downstream.onNext(t);
            downstream.onComplete();
            return;
        }
        count = c + 1;
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        Object v = defaultValue;
        if (v == null && errorOnFewer) {
            downstream.onError(new NoSuchElementException());
            return;
        }
        if (v != null) {
            downstream.onNext(v);
        }
        downstream.onComplete();
    }
}
