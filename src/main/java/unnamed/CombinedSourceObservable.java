/*
 * Observable operator that attaches four callbacks to an upstream source. Each subscription wraps
 * the downstream observer in a new CombinedSourceObserver holding two Consumer and two Action
 * callbacks, then subscribes that wrapper to the delegate source held by DelegatingBase.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class CombinedSourceObservable extends DelegatingBase {
    public final Consumer firstSource;
    public final Consumer secondSource;
    public final Action firstMapper;
    public final Action secondMapper;

    public CombinedSourceObservable(ObservableSource source, Consumer firstSource, Consumer secondSource, Action firstMapper, Action secondMapper) {
        super(source);
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.firstMapper = firstMapper;
        this.secondMapper = secondMapper;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        Action firstMapper = this.firstMapper;
        Action secondMapper = this.secondMapper;
        Consumer firstSource = this.firstSource;
        Consumer secondSource = this.secondSource;
        // Each subscriber gets its own wrapper, while the four callbacks are shared across all
        // subscriptions.
        CombinedSourceObserver combined = new CombinedSourceObserver(observer, firstSource, secondSource, firstMapper, secondMapper);
        this.delegate.subscribe(combined);
    }
}
