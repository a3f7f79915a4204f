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

    /**
     * Runs once the player is prepared. The bar's maximum becomes the duration so progress uses
     * the same unit, then updateVideoTime gets position 0 and the duration.
     */
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ProgressBar progressBar = this.progressBar;
        int duration = mediaPlayer.getDuration();
        progressBar.setMax(duration);
        WebScratchFragment WebScratchFragment = this.fragment;
        duration = mediaPlayer.getDuration();
        WebScratchFragment.updateVideoTime(0, duration);
        WebScratchFragment.bindMiniProgress(progressBar, this.videoView);
    }
}
