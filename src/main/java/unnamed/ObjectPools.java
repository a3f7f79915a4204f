/*
 * Exposes one shared androidx SimplePool that keeps at most 4 released instances for reuse.
 */
package unnamed;

import androidx.core.util.Pools;

public abstract class ObjectPools {
   public static final Pools.SimplePool DEFAULT_POOL = new Pools.SimplePool(4);
}
