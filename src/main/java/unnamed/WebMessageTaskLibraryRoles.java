package unnamed;

// NOT COMPILED (left out of the build, see README "Left out although their class is in the build").
// The library role that R8 merged into WebMessageTask, moved here unchanged from WebMessageTask.java:
// messageType 0, emoji2's font-request loader (FontRequestEmojiCompatConfig's worker and its
// package-private helpers). No served library exposes them; the app never builds this type.

import java.util.concurrent.ThreadPoolExecutor;

/** WebMessageTask's library role as it stood in the merged class. */
public final class WebMessageTaskLibraryRoles implements Runnable {
    public final int messageType;
    public final Object target;
    public final Object payload;
    public final Object extra;

    @Override
    public final void run() {
        try {
            switch (this.messageType) {
                case 0:
                    FontRequestConfig config = (FontRequestConfig) this.target;
                    LoaderCallback callback = (LoaderCallback) this.payload;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                    try {
                        FontRequestResult result = CloseHelper.createConfig(config.context);
                        // A null result means no font provider. It is handled like any other load
                        // failure by the catch below.
                        if (result == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontRequestWorker worker = (FontRequestWorker) result.loader;
                        EmojiWorkerHolder helper = (EmojiWorkerHolder) worker;
                        // The executor is set under helper.lock before load() starts, so it is
                        // already in place when loading begins.
                        synchronized (helper.lock) {
                            helper.executor = executor;
                        }
                        worker.load(new EmojiLoadCallback(callback, executor));
                    } catch (Throwable t) {
                        callback.onFailed(t);
                        executor.shutdown();
                    }
                    break;
            }
        } catch (Throwable throwable1) {
            throw rethrow(throwable1);
        }
    }
}
