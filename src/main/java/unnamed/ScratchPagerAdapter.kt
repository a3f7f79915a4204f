package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvitec.metis.ui.fragment.LocalScratchFragment
import com.melvitec.metis.ui.viewmodel.more_scratch.MoreScratchViewModel
import java.lang.ref.WeakReference

/**
 * Pages of MoreScratchFragment: page type 1 is the works on the server (ScratchListFragment, which
 * shares the screen's view model), 2 the works saved on the device (LocalScratchFragment).
 * [kind] numbered the merged class and changes nothing.
 */
class ScratchPagerAdapter(
    activity: FragmentActivity,
    private val viewModelRef: WeakReference<MoreScratchViewModel>,
    private val kind: Int
) : FragmentStateAdapter(activity) {
    private var pageTypes: List<Int> = emptyList()

    /** Sets the page types shown, in order. */
    fun setPageTypes(types: List<Int>) {
        pageTypes = types
        notifyDataSetChanged()
    }

    override fun getItemCount() = pageTypes.size

    override fun createFragment(position: Int): Fragment = when (pageTypes[position]) {
        1 -> ScratchListFragment().also { fragment -> viewModelRef.get()?.let { fragment.mViewModel = it } }
        else -> LocalScratchFragment()
    }
}
