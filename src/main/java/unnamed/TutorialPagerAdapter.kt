package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import android.os.Bundle
import com.melvitec.metis.ui.fragment.TutorialSubTypeFragment

/**
 * Pages of the tutorial tab: one TutorialSubTypeFragment per entry of [list], which is passed as
 * its "Type" (1 excellent cases, 2 picture-and-text tutorials). [kind] numbered the merged class and
 * changes nothing.
 */
class TutorialPagerAdapter(activity: FragmentActivity, private val kind: Int) : FragmentStateAdapter(activity) {
    var list: List<Int> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = list.size

    override fun createFragment(position: Int): Fragment = TutorialSubTypeFragment().apply {
        arguments = Bundle().apply { putInt("Type", list[position]) }
    }
}
