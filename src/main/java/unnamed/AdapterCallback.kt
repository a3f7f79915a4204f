package unnamed

import com.melvitec.metis.http.beans.Case
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.ui.fragment.FirstPageFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * Callbacks the tablet home page hands its list ([kind] numbered the merged class): an artwork
 * (SB3) or a case handed over opens its detail page on the main fragment; a rank list opens the
 * rank page on its list ("TYPE" 1 week, 2 month, 3 creators).
 */
class AdapterCallback(private val fragment: FirstPageFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val host = fragment.requireParentFragment() as SupportFragment
        when (value) {
            is SB3 -> host.start(ArtworkPageFragment.newInstance(value.id))
            is Case -> host.start(ArtworkPageFragment.newInstance(value.artworkId))
            is com.melvitec.metis.http.beans.RankList -> host.start(RankFragment().apply {
                arguments = android.os.Bundle().apply { putInt("TYPE", listOf("rank_week", "rank_month", "rank_cc").indexOf(value.rankKey) + 1) }
            })
        }
    }
}
