package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * SuperTextView's GIF decoder thread pool holder under the name the renamed copies use; only the
 * members they call.
 * The one pool on which every GifPlayer decodes and schedules its frames.
 */
public final class GifExecutors {
    public static final GifExecutors holder = new GifExecutors();

    public final ThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "gif-decoder");
        thread.setDaemon(true);
        return thread;
    });
}
