/*
 * Turns an ObservableSource into a single-result source keyed by startValue and tag: each
 * subscription wraps the SingleObserver in a new IndexedElementObserver, and fuseToObservable
 * offers the Observable form with startValue as the element index and tag as the default value.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableElementAt;

public final class SourceWrapper extends AbstractObservable implements FuseToObservable {
   public final ObservableSource source;
   public final long startValue;
   public final Object tag;

   public SourceWrapper(ObservableSource source, long startValue, Object tag) {
      this.source = source;
      this.startValue = startValue;
      this.tag = tag;
   }

   @Override
   public final void subscribeActual(SingleObserver observer) {
      ObservableSource upstream = this.source;
      upstream.subscribe(new IndexedElementObserver(observer, this.startValue, this.tag, 1));
   }

   @Override
   public final Observable fuseToObservable() {
      // Fusion returns a new ObservableElementAt over the same upstream source.
      return new ObservableElementAt(this.source, this.startValue, this.tag, true);
   }
}
