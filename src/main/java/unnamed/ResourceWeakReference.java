package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {
   public ResourceHolder resource;
   public final boolean cacheable;
   public final ResourceKey key;

    /**
     * Registered with the queue so the key stays reachable after the referent is collected.
     */
    public ResourceWeakReference(ResourceKey key, CachedResource referent, ReferenceQueue queue) {
        super(referent, queue);
        CommonUtils.checkNotNull(key, "Argument must not be null");
        this.key = key;
        boolean cacheableFlag;
        // Cacheability is captured now, because the referent may be gone later.
        if (referent.isCacheable) {
            cacheableFlag = true;
        } else {
            cacheableFlag = false;
        }

        this.resource = null;
        this.cacheable = cacheableFlag;
    }
}
