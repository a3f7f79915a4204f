package unnamed

import android.media.MediaPlayer

/** End of WebScratchFragment's guide video: the video stays on its last frame until it is closed. */
class VideoCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
    }
}
