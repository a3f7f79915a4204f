package unnamed

import android.animation.ValueAnimator
import com.melvitec.metis.databinding.FragmentSplash2Binding

class SplashAnimFragment : BindingFragment<FragmentSplash2Binding>() {
    var animator: ValueAnimator? = null
    override fun D() {
        super.D()
        // Update listeners are removed before cancel so no further progress reaches this fragment.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }

    override fun I() {
        super.I()
        animator?.pause()
    }

    override fun J() {
        super.J()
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
