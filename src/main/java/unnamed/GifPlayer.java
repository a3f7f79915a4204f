package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.coorchice.library.gifdecoder.JNI;

import java.util.concurrent.Future;

/**
 * SuperTextView's GIF decoder (com.coorchice.library.gifdecoder) player under the name the renamed
 * copies use; only the members they call.
 *
 * Plays one GIF opened through JNI (nativeHandle): frames are decoded into buffer on
 * GifExecutors' pool, copied to pendingBitmap and handed to the drawable on the main thread.
 */
public final class GifPlayer {
    /** The drawable that shows the frames. */
    public static final class DrawableRef {
        public final Drawable drawable;

        public DrawableRef(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    /** Guards buffer and the native decoder while a frame is decoded or the GIF rewound. */
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Handle from JNI.openBytes; 0 means no GIF is open. */
    public long nativeHandle;
    public Bitmap buffer;
    public volatile Bitmap pendingBitmap;
    public volatile boolean running;
    public DrawableRef drawableRef;
    /** The pending run of stopTask on GifExecutors' pool. */
    public Future frameFuture;
    /** Posted on handler: shows pendingBitmap. */
    public final Runnable frameTask = new GifFrameTask(this, 0);
    /** Run on GifExecutors' pool: decodes the next frame and schedules itself after its delay. */
    public final Runnable stopTask = new GifFrameTask(this, 1);

    public GifPlayer(long nativeHandle, Drawable drawable) {
        this.nativeHandle = nativeHandle;
        this.drawableRef = drawable == null ? null : new DrawableRef(drawable);
    }

    /** A player whose GIF is not open (or was released) is stopped. */
    public boolean isStopped() {
        return this.nativeHandle == 0;
    }

    /** Makes the buffer to decode into, the GIF's size, when there is none yet. */
    public void prepareFrame() {
        if (this.buffer == null && !isStopped()) {
            int width = JNI.getWidth(this.nativeHandle);
            int height = JNI.getHeight(this.nativeHandle);
            if (width > 0 && height > 0) {
                this.buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
        }
    }

    /** Publishes a copy of the frame just decoded into buffer, so decoding goes on while it shows. */
    public void finishFrame() {
        Bitmap frame = this.buffer;
        this.pendingBitmap = frame == null ? null : frame.copy(Bitmap.Config.ARGB_8888, false);
    }
}
