package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Glide Util's handler of the main thread, made once. */
public final class UiThreadUtil {
    private static volatile Handler handler;

    public static Handler getUiThreadHandler() {
        if (handler == null) {
            synchronized (UiThreadUtil.class) {
                if (handler == null) handler = new Handler(Looper.getMainLooper());
            }
        }
        return handler;
    }
}
