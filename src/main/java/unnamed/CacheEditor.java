package unnamed;

/**
 * The editor that is writing a DiskLruCacheEntry, if any.
 */
public interface CacheEditor {
}
