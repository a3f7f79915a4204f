/*
 * Weak reference to a CachedResource that records its key and cacheable flag at creation. It is
 * registered with a reference queue, so the queue receives this reference once the referent has
 * been collected.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {
   public Resource resource;
   public final boolean cacheable;
   public final Key key;

    public ResourceWeakReference(Key key, CachedResource referent, ReferenceQueue queue) {
        super(referent, queue);
        // A null key throws NullPointerException before any field is set.
        Preconditions.checkNotNull(key, "Argument must not be null");
        this.key = key;
        boolean cacheableFlag;
        // The flag is copied now because after collection get() returns null and the referent can
        // no longer be read.
        if (referent.isCacheable) {
            cacheableFlag = true;
        } else {
            cacheableFlag = false;
        }

        this.resource = null;
        this.cacheable = cacheableFlag;
    }
}
