package unnamed

import com.melvitec.metis.ui.fragment.FirstPageFragment

/**
 * Runs once the tablet home page's activity entrance is laid out ([kind] numbered the merged
 * class): keeps in the fragment's dragDistance how far the entrance can be dragged across the page.
 */
class PostRunnable(private val kind: Int, private val fragment: FirstPageFragment) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        val container = fragment.binding.flActivityEntranceContainer
        fragment.dragDistance = (fragment.binding.root.width - container.width).coerceAtLeast(0).toFloat()
    }
}
