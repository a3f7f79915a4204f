package unnamed

import com.melvitec.metis.http.beans.SB3
import me.yokeyword.fragmentation.SupportFragment

/**
 * A tap on a work of ScratchListFragment ([kind] numbered the merged class): the work's detail page
 * opens above the works screen.
 */
class ItemCallback(private val kind: Int, private val fragment: ScratchListFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val work = value as SB3? ?: return
        (fragment.requireParentFragment() as SupportFragment).start(ArtworkPageFragment.newInstance(work.id))
    }
}
