package unnamed

import android.view.ViewTreeObserver
import com.melvitec.metis.ui.fragment.MyFragment

/**
 * One-shot layout listener of MyFragment's header ([kind] numbered the merged class): once the
 * header is laid out, it may collapse no further than the title bar, which then stays in view.
 */
class LayoutListener(private val kind: Int, private val fragment: MyFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = fragment.binding
        binding.cl.viewTreeObserver.removeOnGlobalLayoutListener(this)
        binding.cl.minimumHeight = binding.clTitle.height
    }
}
