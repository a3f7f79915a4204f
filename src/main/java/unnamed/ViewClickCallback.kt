package unnamed

import android.view.View
import com.melvitec.metis.ui.fragment.CoinFragment
import com.melvitec.metis.ui.fragment.FirstPageFragment
import com.melvitec.metis.ui.fragment.WebScratchFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * Buttons of the tablet home page, as PhoneFirstPageClickListener is for the phone one: [kind] 0
 * the coin count opens the coin ledger, 1 the close button hides the activity entrance, 2 the
 * create button opens a new blank work in the editor. Pages open on the main fragment.
 */
class ViewClickCallback(private val fragment: FirstPageFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (fragment.requireParentFragment() as SupportFragment).start(CoinFragment())
            1 -> fragment.binding.flActivityEntranceContainer.visibility = View.GONE
            else -> (fragment.requireParentFragment() as SupportFragment).start(WebScratchFragment())
        }
    }
}
