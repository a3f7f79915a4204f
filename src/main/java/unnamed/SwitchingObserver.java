/*
 * Boundary observer shared by two parent operators. Type 0 forwards to an ExactBufferObserver and
 * any other type to a WindowSelectorObserver. On each boundary item the buffer parent swaps in a
 * fresh buffer and emits the old one, while the window parent queues a command and drains it.
 * Completion and errors are passed on to the parent.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.Collection;

public final class SwitchingObserver extends DisposableObserver {
    public final DrainObserver downstream;
    public final int type;

    public SwitchingObserver(DrainObserver downstream, int type) {
        super();
        this.type = type;
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        switch (this.type) {
            case 0:
                ((ExactBufferObserver) this.downstream).onComplete();
                break;
            // Every non-zero type lands here, so the cast assumes the downstream is a
            // WindowSelectorObserver.
            default:
                ((WindowSelectorObserver) this.downstream).onComplete();
        }

    }

    @Override
    public final void onError(Throwable error) {
        switch (this.type) {
            case 0:
                ((ExactBufferObserver) this.downstream).onError(error);
                break;
            default: {
                // The window parent's upstream and resources are disposed before the error is
                // passed on.
                WindowSelectorObserver parent = (WindowSelectorObserver) this.downstream;
                parent.upstream.dispose();
                parent.resources.dispose();
                parent.onError(error);
            }
        }

    }

    @Override
    public final void onNext(Object value) {
        switch (this.type) {
            case 0: {
                ExactBufferObserver parent = (ExactBufferObserver) this.downstream;
                Collection next;
                try {
                    Object supplied = parent.bufferSupplier.call();
                    // A null buffer becomes an error here and is handled like a failure of the
                    // supplier: the parent is disposed and the error goes downstream.
                    ObjectHelper.requireNonNull(supplied, "The buffer supplied is null");
                    next = (Collection) supplied;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    parent.dispose();
                    parent.downstream.onError(e);
                    return;
                }
                // Swap in the fresh buffer and emit the filled one
                Collection current;
                synchronized (parent) {
                    current = parent.buffer;
                    // A null current buffer is left alone, and this boundary emits nothing.
                    if (current == null) {
                        return;
                    }
                    // Example: buffer [a, b] is replaced by the freshly supplied empty collection,
                    // and [a, b] is emitted after the lock is released.
                    parent.buffer = next;
                }
                parent.emitBuffer(current, parent);
                break;
            }
            default: {
                WindowSelectorObserver parent = (WindowSelectorObserver) this.downstream;
                parent.queue.offer(new WindowCommand(null, value));
                // Only the caller that wins enter() drains; a concurrent caller leaves its command
                // in the queue for the drain already running.
                if (parent.enter()) {
                    parent.drainLoop();
                }
            }
        }

    }
}
