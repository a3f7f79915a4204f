package unnamed;

/**
 * What CoroutineJob.iterator() hands back.
 */
public interface ElementIterator {
}
