package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Queue;

/**
 * RxJava 2 ObservableWindowBoundarySelector's WindowBoundaryMainObserver as SwitchingObserver sees
 * it; only the members it uses: boundary signals are queued as WindowCommands and drained by one
 * caller at a time.
 */
public abstract class WindowSelectorObserver implements DrainObserver {
    public final Queue<Object> queue;
    /** The boundary and close-selector subscriptions; disposed on error. */
    public final CompositeDisposable resources = new CompositeDisposable();
    public Disposable upstream;

    protected WindowSelectorObserver(Queue<Object> queue) {
        this.queue = queue;
    }

    /** True when the caller won the right to drain (no drain was running). */
    public abstract boolean enter();

    public abstract void drainLoop();
}
