package unnamed

import android.widget.ProgressBar
import android.widget.VideoView
import com.melvitec.metis.ui.fragment.WebScratchFragment

/**
 * Moves the mini player's progress bar and time text with the course video: every half second
 * while the video plays.
 */
class MiniProgressUpdater(
    private val progressBar: ProgressBar,
    private val videoView: VideoView,
    private val fragment: WebScratchFragment
) : Runnable {
    override fun run() {
        if (!videoView.isPlaying) return
        progressBar.progress = videoView.currentPosition
        fragment.updateVideoTime(videoView.currentPosition, videoView.duration)
        progressBar.postDelayed(this, 500)
    }
}
