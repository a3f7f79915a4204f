package unnamed;

/**
 * Holds the Matrix2 given at construction; the reference never changes.
 */
public final class ScopeHolder extends HolderBase {
   public final Matrix2 scope;

   public ScopeHolder(Matrix2 coroutineScope) {
      super();
      this.scope = coroutineScope;
   }
}
