/*
 * Holds one key's record in a file-backed LRU cache. For each of the cache's valueCount values, it
 * keeps a length plus a clean and a temporary file path in the cache directory. The committed flag
 * and editor are public fields left for callers to set. lengthsString turns the lengths into text.
 */
package unnamed;

import java.io.File;

public final class DiskLruCacheEntry {
    public final FileLruCache cache;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean committed;
    public CacheEditor editor;

    public DiskLruCacheEntry(FileLruCache cache, String key) {
        this.cache = cache;
        this.key = key;

        int valueCount = cache.valueCount;
        File directory = cache.directory;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];

        // One builder is reused for every file name.
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        // truncateTo is the length of the "key." prefix, so each loop pass resets the builder to
        // it before appending the next index.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < valueCount; i++) {
            // Example: key abc with two values gives abc.0 and abc.0.tmp, then abc.1 and
            // abc.1.tmp.
            fileBuilder.append(i);
            cleanFiles[i] = new File(directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /** Returns the lengths as decimal numbers, each preceded by a space. */
    public final String lengthsString() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            // Example: lengths 12 and 0 give " 12 0"; no lengths give an empty string.
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
