package unnamed

import android.view.View
import com.melvitec.metis.http.beans.RankInfo
import com.melvitec.metis.ui.MainActivity
import com.melvitec.metis.ui.fragment.MainFragment

/**
 * A tap on a row of the list adapters: [kind] 3 (WeekMonthRankAdapter) opens the ranked artwork's
 * page on the main fragment. Kind 0 (CircleTypeAdapter, a circle post) has no page to open yet.
 */
class ItemClickAction(private val item: Any?, private val kind: Int, private val adapter: BaseListAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind != 3) return
        val rank = item as RankInfo? ?: return
        val main = (adapter.context as? MainActivity)?.findFragment(MainFragment::class.java) ?: return
        main.start(ArtworkPageFragment.newInstance(rank.artworkId))
    }
}
