package unnamed

import com.melvitec.metis.ui.fragment.TutorialFragment

/**
 * TutorialFragment's callbacks: [kind] 0 gets the index of a tapped pager title and turns the pager
 * to it; 1 gets the case list and keeps it in the fragment's dataList; 2 gets the search keyword,
 * which this page does not show.
 */
class TutorialCallback(private val fragment: TutorialFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.binding.tutorialPage.currentItem = value as Int
            1 -> {
                fragment.dataList.clear()
                (value as List<*>?)?.filterNotNull()?.let { fragment.dataList.addAll(it) }
            }
        }
    }
}
