package unnamed;

/**
 * The cache a DiskLruCacheEntry belongs to: its folder and how many files each entry keeps.
 */
public class FileLruCache {
    public java.io.File directory;
    public int valueCount;
}
