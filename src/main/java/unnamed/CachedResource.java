package unnamed;

/** Glide's EngineResource as ResourceWeakReference reads it: whether it may go to the memory cache. */
public final class CachedResource {
    public final boolean isCacheable;

    public CachedResource(boolean isCacheable) {
        this.isCacheable = isCacheable;
    }
}
