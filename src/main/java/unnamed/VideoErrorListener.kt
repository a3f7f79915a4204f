package unnamed

import android.media.MediaPlayer

/**
 * A video error of WebScratchFragment's players ([kind] numbered the merged class): the error is
 * taken as handled, so the system shows no error dialog over the editor.
 */
class VideoErrorListener(private val kind: Int) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int) = true
}
