package unnamed

import android.os.Bundle
import android.view.View
import com.melvitec.metis.ui.fragment.CoinFragment
import com.melvitec.metis.ui.fragment.MessageFragment
import com.melvitec.metis.ui.fragment.MyFragment
import com.melvitec.metis.ui.fragment.VipFragment
import com.melvitec.metis.ui.fragment.WebScratchFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * The header buttons of the My tab (written `ClickAction(this, kind)` in MyFragment; that name is
 * taken by an unrelated callback): [kind] 0 messages, 1 a new blank work in the editor, 2 the VIP
 * page, 3 the VIP page on its coin purchase tab, 4 the coins (the coin ledger, as on the first page),
 * 5 customer service, which has no page yet. Pages open on the main fragment that hosts the tab.
 */
class MyHeaderClickListener(private val fragment: MyFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val host = fragment.requireParentFragment() as SupportFragment
        when (kind) {
            0 -> host.start(MessageFragment())
            1 -> host.start(WebScratchFragment())
            2, 3 -> host.start(VipFragment().apply {
                arguments = Bundle().apply { putBoolean("openRechargeCoin", kind != 2) }
            })
            4 -> host.start(CoinFragment())
        }
    }
}
