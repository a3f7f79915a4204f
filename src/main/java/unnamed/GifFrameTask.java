/*
 * Runnable whose mode picks one of three steps in a GifPlayer's frame loop. Mode 1 decodes the
 * next frame natively under the player's lock. It then reposts frameTask on the handler and
 * schedules stopTask on the shared executor, both after the frame delay. Once the player is
 * stopped or not running, mode 1 tears both down instead. Mode 0 moves the pending bitmap into the
 * drawable, and any other mode rewinds to frame 0 and posts frameTask at once.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.coorchice.library.gifdecoder.JNI;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class GifFrameTask implements Runnable {
    public final int mode;
    public final GifPlayer owner;

    public GifFrameTask(GifPlayer gifPlayer, int i) {
        this.mode = i;
        this.owner = gifPlayer;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Hands the last decoded frame to the drawable
                GifPlayer gifPlayer = this.owner;
                // Skips when the drawable reference is gone or playback has stopped, so a late
                // post does not repaint a finished animation.
                if (gifPlayer.drawableRef != null && !gifPlayer.isStopped()) {
                    Bitmap bitmap = gifPlayer.pendingBitmap;
                    if (bitmap != null) {
                        GifDrawable gifDrawable = (GifDrawable) gifPlayer.drawableRef.drawable;
                        gifDrawable.frameBitmap = bitmap;
                        gifDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Decodes the next frame and schedules the following one after its delay
                if (this.owner.isStopped() || !this.owner.running) {
                    // Clears every pending message on the handler, including frameTask, and drops
                    // the queued stopTask, so the loop does not continue.
                    this.owner.handler.removeCallbacksAndMessages((Object) null);
                    ((ScheduledThreadPoolExecutor) GifExecutors.holder.executor).remove(this.owner.stopTask);
                    Future future = this.owner.frameFuture;
                    if (future != null) {
                        future.cancel(false);
                        return;
                    }
                    return;
                }
                GifPlayer gifPlayer2 = this.owner;
                gifPlayer2.prepareFrame();
                // Frame delay in milliseconds; stays 1 when there is no buffer, so frameTask is
                // still reposted one millisecond later.
                long j = 1;
                GifPlayer gifPlayer3 = this.owner;
                if (gifPlayer3.buffer != null) {
                    synchronized (gifPlayer3.lock) {
                        j = JNI.updateFrame(gifPlayer3.nativeHandle, gifPlayer3.buffer);
                        gifPlayer3.finishFrame();
                    }
                }
                GifPlayer gifPlayer4 = this.owner;
                gifPlayer4.handler.postAtTime(gifPlayer4.frameTask, SystemClock.uptimeMillis() + j);
                GifPlayer gifPlayer5 = this.owner;
                ThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) GifExecutors.holder.executor;
                // Removing the queued stopTask first keeps a single scheduled copy. A 100 ms delay
                // posts frameTask and schedules stopTask both 100 ms ahead.
                executor.remove(gifPlayer5.stopTask);
                gifPlayer5.frameFuture = ((ScheduledThreadPoolExecutor) GifExecutors.holder.executor).schedule(gifPlayer5.stopTask, j, TimeUnit.MILLISECONDS);
                return;
            default:
                // Rewinds to the first frame
                synchronized (this.owner.lock) {
                    GifPlayer gifPlayer6 = this.owner;
                    JNI.gotoFrame(gifPlayer6.nativeHandle, 0, gifPlayer6.buffer);
                    this.owner.finishFrame();
                }
                GifPlayer gifPlayer7 = this.owner;
                gifPlayer7.handler.postAtTime(gifPlayer7.frameTask, SystemClock.uptimeMillis());
                return;
        }
    }
}
