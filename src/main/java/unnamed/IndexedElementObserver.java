package unnamed;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

/**
 * RxJava 2 ObservableElementAtSingle's ElementAtObserver under the name the renamed copies use
 * (SourceWrapper; R8 merged the element-at observers, kind 1 being this Single one): succeeds with
 * the item at index; if the source ends first, with defaultValue, or fails with
 * NoSuchElementException when there is none.
 */
public final class IndexedElementObserver implements Observer, Disposable {
    public final SingleObserver downstream;
    public final long index;
    public final Object defaultValue;
    public final int kind;
    public Disposable upstream;
    public long count;
    public boolean done;

    public IndexedElementObserver(SingleObserver downstream, long index, Object defaultValue, int kind) {
        this.downstream = downstream;
        this.index = index;
        this.defaultValue = defaultValue;
        this.kind = kind;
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
            downstream.onSuccess(t);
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
        if (v == null) {
            downstream.onError(new NoSuchElementException());
            return;
        }
        downstream.onSuccess(v);
    }
}
