package unnamed

import android.media.MediaPlayer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView
import com.melvitec.metis.R
import com.melvitec.metis.ui.fragment.WebScratchFragment

/**
 * The course video of the mini player is ready: it starts playing, the button shows "pause" and the
 * progress bar follows the video.
 */
class MiniPlayerPreparedListener(
    private val playPause: ImageView,
    private val progressBar: ProgressBar,
    private val videoView: VideoView,
    private val fragment: WebScratchFragment
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        progressBar.max = mp.duration
        fragment.updateVideoTime(0, mp.duration)
        videoView.start()
        playPause.setImageResource(R.drawable.ic_pause)
        fragment.bindMiniProgress(progressBar, videoView)
    }
}
