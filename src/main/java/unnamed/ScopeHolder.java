package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the CoroutineScope given at construction; the reference never changes.
 */
public final class ScopeHolder extends HolderBase {
   public final CoroutineScope scope;

   public ScopeHolder(CoroutineScope coroutineScope) {
      super();
      this.scope = coroutineScope;
   }
}
