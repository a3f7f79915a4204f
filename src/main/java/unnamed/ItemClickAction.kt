package unnamed

import android.view.View
import com.melvitec.metis.http.beans.CircleListRes
import com.melvitec.metis.http.beans.RankInfo
import com.melvitec.metis.ui.MainActivity
import com.melvitec.metis.ui.fragment.MainFragment

/**
 * A tap on a row of the list adapters: [kind] 3 (WeekMonthRankAdapter) opens the ranked artwork's
 * page on the main fragment, 0 (CircleTypeAdapter, a circle topic) the page of the topic's
 * artwork (relaionId).
 */
class ItemClickAction(private val item: Any?, private val kind: Int, private val adapter: BaseListAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val artworkId = when (kind) {
            0 -> (item as CircleListRes? ?: return).relaionId
            3 -> (item as RankInfo? ?: return).artworkId
            else -> return
        }
        val main = (adapter.context as? MainActivity)?.findFragment(MainFragment::class.java) ?: return
        main.start(ArtworkPageFragment.newInstance(artworkId))
    }
}
