package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * RxJava 2 AbstractObservableWithUpstream: an Observable holding one upstream source (delegate),
 * fixed once at construction.
 */
public abstract class DelegatingBase extends Observable {
   public final ObservableSource delegate;

    public DelegatingBase(ObservableSource delegate) {
        this.delegate = delegate;
    }
}
