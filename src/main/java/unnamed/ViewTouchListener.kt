/*
 * Handles touches in one of two ways, chosen by mode, casting the four Any arguments to the types
 * that branch needs. Mode 0 drags a floating view over FirstPageFragment, keeping the press point
 * in the shared FloatRefs and the fragment's downX and downY. A release without a drag opens
 * ActivityFragment or a LoginDialog, and a release after a drag animates x to dragDistance. Any
 * other mode scrubs a video: the finger's x over the ProgressBar sets the progress, the VideoView
 * pauses on press and seeks on release.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView
import com.melvitec.metis.R
import com.melvitec.metis.ui.fragment.FirstPageFragment
import com.melvitec.metis.ui.fragment.WebScratchFragment
import com.melvitec.metis.widget.dialog.LoginDialog
import me.yokeyword.fragmentation.SupportFragment
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlin.math.sqrt

// mode 0：悬浮按钮的拖动与点击；其他：视频进度条的拖动
class ViewTouchListener(
    private val target: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val mode: Int
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (mode) {
            0 -> {
                val f = target as FirstPageFragment
                val startX = second as Ref.FloatRef
                val startY = third as Ref.FloatRef
                val isDragged = fourth as Ref.BooleanRef
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // downX/downY hold the finger's offset inside the view, so the view moves
                        // without jumping. For example, view.x 100 and rawX 130 give 30, and a
                        // finger later at 200 puts view.x at 170.
                        f.downX = event.rawX - view.x
                        f.downY = event.rawY - view.y
                        startX.element = event.rawX
                        startY.element = event.rawY
                        isDragged.element = false
                        // Returning true on DOWN makes Android deliver the following MOVE and UP
                        // events to this listener.
                        true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - startX.element
                        val dy = event.rawY - startY.element
                        // Raw screen coordinates are used, so the threshold is 20 pixels from the
                        // press point. dx 12 and dy 16 give exactly 20, which still counts as a
                        // tap.
                        val distance = sqrt(dy * dy + dx * dx)
                        if (distance > 20f) {
                            // 视为拖动
                            isDragged.element = true
                            // isDragged is reset only on the next DOWN, so once a drag starts, the
                            // release is never treated as a click.
                            view.x = event.rawX - f.downX
                            view.y = event.rawY - f.downY
                        }
                        true
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // The click checks loginViewModel.isLoading. Only true starts
                        // ActivityFragment on the parent fragment; any other value, null included,
                        // shows the dialog.
                        if (!isDragged.element) {
                            // 没有拖动，才触发点击
                            if (f.loginViewModel.isLoading.value == true) {
                                // 已登录，跳转活动页
                                (f.parentFragment as SupportFragment).start(ActivityFragment())
                            } else {
                                // 未登录，弹出登录弹框
                                LoginDialog(
                                    f.requireActivity(),
                                    WeakReference(f.loginViewModel)
                                ).show()
                            }
                        } else {
                            // Only x snaps, to dragDistance over 300 ms. y stays where the finger lifted.
                            view.animate().x(f.dragDistance).setDuration(300).setInterpolator(
                                AccelerateDecelerateInterpolator()
                            ).start()
                        }
                        true  // 返回 true，消费事件
                    }

                    else -> false          // 其余事件不处理，让其继续传递
                }
            }

            else -> {
                val seekBar = target as ProgressBar
                val videoView = second as VideoView
                val f = third as WebScratchFragment
                val playImg = fourth as ImageView
                // ACTION_CANCEL is not matched in this branch, so a cancelled scrub returns false
                // and the video stays paused from DOWN.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        videoView.pause()
                        // Progress is the finger's fraction of the bar width times max: x 100 on a
                        // 400 px bar with max 1000 gives 250.
                        val progress =
                            ((event.x / seekBar.width) * seekBar.max).toInt()
                        seekBar.progress = progress
                        f.updateVideoTime(progress, seekBar.max)
                        true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val progress =
                            ((event.x / seekBar.width) * seekBar.max).toInt()
                        seekBar.progress = progress.coerceIn(0, seekBar.max)
                        f.updateVideoTime(progress, seekBar.max)
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        val progress =
                            ((event.x / seekBar.width) * seekBar.max).toInt()
                        // VideoView.seekTo takes milliseconds, so bar units are used as
                        // milliseconds of video.
                        videoView.seekTo(progress)

                        // The video resumes only when the icon's tag is "playing" or unset;
                        // otherwise it stays paused from DOWN.
                        if (playImg.tag == "playing" || playImg.tag == null) {
                            videoView.start()
                            playImg.setImageResource(R.drawable.ic_video_stop)
                            f.bindMiniProgress(seekBar, videoView)
                        }
                        true
                    }

                    else -> false
                }
            }
        }
    }

}
