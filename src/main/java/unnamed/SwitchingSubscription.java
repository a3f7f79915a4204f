/*
 * Observable that subscribes to its stored source in one of three ways chosen by kind, each time
 * wrapping the given observer, and for kinds 0 and 1 the stored value.
 */
package unnamed;

public final class SwitchingSubscription extends AbstractObservable {
    public final int kind;
    public final Object source;
    public final Object value;

    public SwitchingSubscription(Object source, int kind, Object value) {
        super();
        this.kind = kind;
        this.source = source;
        this.value = value;
    }

    @Override
    public final void subscribeActual(Observer3 observer) {
        int kind = this.kind;
        Object value = this.value;
        Object source = this.source;
        // kind 0 treats source as a SourceObservable, 1 as a StreamSource and any other value as
        // an AbstractObservable; a source of a different type makes the cast throw.
        switch (kind) {
            case 0:
                ((SourceObservable) source).subscribe(new IndexedObserver(observer, 1, value));
                break;
            case 1:
                ((StreamSource) source).subscribe(new DefaultValueObserver(observer, value));
                break;
            default:
                ((AbstractObservable) source).subscribe2(new ForwardingObserver(5, this, observer, false));
        }
    }
}
