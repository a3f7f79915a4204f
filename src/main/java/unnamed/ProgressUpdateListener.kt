package unnamed

import android.animation.ValueAnimator
import android.os.Bundle
import com.melvitec.metis.ui.fragment.MainFragment

/**
 * The splash animation's progress (kind 1, 0 to 100 over one second): at 100 the main screen
 * takes the splash animation's place as the root; its new bundle makes it load its tab pages.
 */
class ProgressUpdateListener(private val kind: Int, private val fragment: SplashAnimFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            1 -> if (animation.animatedValue as Int >= 100) {
                fragment.startWithPop(MainFragment().apply { putNewBundle(Bundle()) })
            }
        }
    }
}
