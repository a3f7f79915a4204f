package unnamed;

/**
 * Every subscription builds a new CombinedSourceObserver with both consumers and both actions. It
 * is then subscribed to the wrapped source, so subscribers share no observer state.
 */
public final class CombinedSourceObservable extends DelegatingBase {
    public final ItemConsumer firstSource;
    public final ItemConsumer secondSource;
    public final SimpleAction firstMapper;
    public final SimpleAction secondMapper;

    public CombinedSourceObservable(SourceObservable source, ItemConsumer firstSource, ItemConsumer secondSource, SimpleAction firstMapper, SimpleAction secondMapper) {
        super(source);
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.firstMapper = firstMapper;
        this.secondMapper = secondMapper;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        SimpleAction firstMapper = this.firstMapper;
        SimpleAction secondMapper = this.secondMapper;
        ItemConsumer firstSource = this.firstSource;
        ItemConsumer secondSource = this.secondSource;
        CombinedSourceObserver combined = new CombinedSourceObserver(observer, firstSource, secondSource, firstMapper, secondMapper);
        this.delegate.subscribe(combined);
    }
}
