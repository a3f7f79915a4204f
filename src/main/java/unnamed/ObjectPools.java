package unnamed;

public abstract class ObjectPools {
   /**
    * A single static pool, created with argument 4, shared by all callers.
    */
   public static final ObjectPool DEFAULT_POOL = new ObjectPool(4);
}
