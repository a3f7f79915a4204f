package unnamed;

public abstract class FlowConfig {
   /**
    * Taken from the property, 16 by default, within its 1 to 2147483647 bounds.
    */
   public static final int DEFAULT_CONCURRENCY;

   static {
      // The property is read and its result is kept.
      DEFAULT_CONCURRENCY = (int) kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
   }
}
