package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.melvitec.metis.widget.dialog.SaveDialog

/**
 * Set on SaveDialog's rotation animators: when star [index] (0 to 2, 3 is the circle) starts
 * turning, its scale animators start with it.
 */
class SaveAnimationListener(private val dialog: SaveDialog, private val index: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (index) {
            0 -> { dialog.scaleXAnimator1?.start(); dialog.scaleYAnimator1?.start() }
            1 -> { dialog.scaleXAnimator2?.start(); dialog.scaleYAnimator2?.start() }
            2 -> { dialog.scaleXAnimator3?.start(); dialog.scaleYAnimator3?.start() }
            else -> { dialog.scaleXCircleAnimator?.start(); dialog.scaleYCircleAnimator?.start() }
        }
    }
}
