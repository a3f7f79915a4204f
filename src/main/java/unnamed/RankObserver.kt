package unnamed

import com.melvitec.metis.ui.fragment.RankListFragment

/** Shows a rank list of RankListFragment as it arrives: [kind] 0 week, 1 month, 2 creator. */
class RankObserver(private val fragment: RankListFragment, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: Any?) {
        val rows = list as List<Any?>?
        when (kind) {
            0 -> fragment.weekAdapter?.setData(rows)
            1 -> fragment.monthAdapter?.setData(rows)
            else -> fragment.creatorAdapter?.setData(rows)
        }
    }
}
