package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvitec.metis.ui.fragment.CircleTypeFragment

/**
 * Pages of the circle tab: page type 1 is the circle feed (CircleTypeFragment), 2 the news
 * (CircleNewsFragment). [kind] numbered the merged class and changes nothing.
 */
class CirclePagerAdapter(activity: FragmentActivity, private val kind: Int) : FragmentStateAdapter(activity) {
    private var pages: List<Int> = emptyList()

    /** Sets the page types shown, in order. */
    fun submitPages(pages: List<Int>) {
        this.pages = pages
        notifyDataSetChanged()
    }

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment = when (pages[position]) {
        1 -> CircleTypeFragment()
        else -> CircleNewsFragment()
    }
}
