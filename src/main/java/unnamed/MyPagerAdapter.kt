/*
 * Supplies a ViewPager2 with one profile page fragment for each entry in a list of page-type
 * codes. The pager has no pages until setItems is called. Each fragment gets its view model from a
 * weak reference. If that reference has been cleared, no view model is assigned.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvitec.metis.ui.fragment.ProfileCollectFragment
import com.melvitec.metis.ui.fragment.ProfileCornerFragment
import com.melvitec.metis.ui.fragment.ProfileFansFragment
import com.melvitec.metis.ui.viewmodel.MyViewModel
import java.lang.ref.WeakReference

/**
 * Pages of a child's profile: 1 works (ChildListFragment), 2 collection, 3 followees
 * (ProfileCornerFragment), 4 fans. All four pages share the profile's MyViewModel.
 */
open class MyPagerAdapter(
    activity: FragmentActivity,
    private val viewModelRef: WeakReference<MyViewModel>
) : FragmentStateAdapter(activity) {
    /**
     * Empty until setItems runs, so getItemCount returns 0 before that.
     */
    private var pages: List<Int> = emptyList()

    /** Sets the page types shown, in order. */
    fun setItems(pages: List<Int>) {
        this.pages = pages
        notifyDataSetChanged()
    }

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment {
        // Read once for each page created. When the reference is cleared, the fragment below is
        // returned without a view model set here.
        val viewModel = viewModelRef.get()
        // Any code other than 1 to 3, such as 0 or 5, falls through to the fans page.
        return when (pages[position]) {
            1 -> ChildListFragment().also { if (viewModel != null) it.listViewModel = viewModel }
            2 -> ProfileCollectFragment().also { if (viewModel != null) it.vm = viewModel }
            3 -> ProfileCornerFragment().also { if (viewModel != null) it.mViewModel = viewModel }
            else -> ProfileFansFragment().also { if (viewModel != null) it.mViewModel = viewModel }
        }
    }
}
