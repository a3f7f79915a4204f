package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * RxJava 2 ObservableBufferExactBoundary's BufferExactBoundaryObserver as SwitchingObserver sees it;
 * only the members it uses: at each boundary the current buffer is swapped for a fresh one from
 * bufferSupplier (under this object's lock) and the filled one is emitted.
 */
public abstract class ExactBufferObserver implements DrainObserver, Disposable {
    public final Observer downstream;
    public final Callable bufferSupplier;
    /** The buffer being filled; null once the observer has finished. */
    public Collection buffer;

    protected ExactBufferObserver(Observer downstream, Callable bufferSupplier) {
        this.downstream = downstream;
        this.bufferSupplier = bufferSupplier;
    }

    /** Emits a filled buffer downstream; disposable is disposed if the drain terminates. */
    public abstract void emitBuffer(Collection buffer, Disposable disposable);
}
