/*
 * Runs a one-second ValueAnimator from 0 to 100 and feeds each frame to a ProgressUpdateListener
 * tied to this fragment. The animator follows the lifecycle: it is paused in onPause, resumed in
 * onResume, and in onDestroy its update listeners are removed and it is cancelled.
 */
package unnamed

import android.animation.ValueAnimator
import com.melvitec.metis.databinding.FragmentSplash2Binding

class SplashAnimFragment : BindingFragment<FragmentSplash2Binding>() {
    var animator: ValueAnimator? = null
    override fun onDestroy() {
        super.onDestroy()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        animator?.pause()
    }

    override fun onResume() {
        super.onResume()
        animator?.resume()
    }

    override fun initView() {
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 1000
            addUpdateListener(ProgressUpdateListener(1, this@SplashAnimFragment))
            start()
        }
    }

}
