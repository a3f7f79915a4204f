package unnamed;

/**
 * A minimal queue of objects.
 */
public interface SimpleQueue {

    void clear();

    boolean isEmpty();

    boolean offer(Object value);

    Object poll();
}
