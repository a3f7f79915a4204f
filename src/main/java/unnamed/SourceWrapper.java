package unnamed;

/**
 * Subscribing and fusing both pass startValue and tag to indexed-element wrappers around the same
 * upstream.
 */
public final class SourceWrapper extends AbstractObservable implements SourceFusible {
   public final StreamSource source;
   public final long startValue;
   public final Object tag;

   public SourceWrapper(StreamSource source, long startValue, Object tag) {
      this.source = source;
      this.startValue = startValue;
      this.tag = tag;
   }

   @Override
   public final void subscribeActual(Observer3 observer) {
      StreamSource upstream = this.source;
      // Each subscriber gets a new IndexedElementObserver, so subscriptions share no state.
      upstream.subscribe(new IndexedElementObserver(observer, this.startValue, this.tag, 1));
   }

   @Override
   public final StreamSource toSource() {
      // Fusion returns a new IndexedElementSource over the same upstream source.
      return new IndexedElementSource(this.source, this.startValue, this.tag);
   }
}
