package unnamed;

import android.media.MediaPlayer;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.melvitec.metis.ui.fragment.WebScratchFragment;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final WebScratchFragment fragment;
    public final ProgressBar progressBar;
    public final VideoView videoView;

    public VideoPreparedListener(ProgressBar progressBar, VideoView videoView, WebScratchFragment WebScratchFragment) {
        this.progressBar = progressBar;
        this.fragment = WebScratchFragment;
        this.videoView = videoView;
    }

    /** The guide video's listener (no progress bar): the video starts once it is prepared. */
    public VideoPreparedListener(WebScratchFragment WebScratchFragment) {
        this(null, null, WebScratchFragment);
    }

    /**
     * Runs once the player is prepared. Without a progress bar (the guide video) it only starts the
     * video. The bar's maximum becomes the duration so progress uses
     * the same unit, then updateVideoTime gets position 0 and the duration.
     */
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ProgressBar progressBar = this.progressBar;
        if (progressBar == null) {
            mediaPlayer.start();
            return;
        }
        int duration = mediaPlayer.getDuration();
        progressBar.setMax(duration);
        WebScratchFragment WebScratchFragment = this.fragment;
        duration = mediaPlayer.getDuration();
        WebScratchFragment.updateVideoTime(0, duration);
        WebScratchFragment.bindMiniProgress(progressBar, this.videoView);
    }
}
