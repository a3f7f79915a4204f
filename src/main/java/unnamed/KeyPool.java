package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** Glide's BaseKeyPool: keeps up to 20 released keys for reuse. */
public class KeyPool {
    private final Queue<Object> keys = new ArrayDeque<>(20);

    public void offer(Object key) {
        if (keys.size() < 20) keys.offer(key);
    }
}
