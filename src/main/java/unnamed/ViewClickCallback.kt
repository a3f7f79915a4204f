package unnamed

import android.view.View
import com.melvitec.metis.ui.fragment.CoinFragment
import com.melvitec.metis.ui.fragment.FirstPageFragment
import com.melvitec.metis.widget.dialog.CreateScratchTypeDialog
import me.yokeyword.fragmentation.SupportFragment

/**
 * Buttons of the tablet home page, as PhoneFirstPageClickListener is for the phone one: [kind] 0
 * the coin count opens the coin ledger, 1 the close button hides the activity entrance, 2 the
 * create button asks (CreateScratchTypeDialog) for a blank work or the demo case and opens it in
 * the editor. Pages open on the main fragment.
 */
class ViewClickCallback(private val fragment: FirstPageFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (fragment.requireParentFragment() as SupportFragment).start(CoinFragment())
            1 -> fragment.binding.flActivityEntranceContainer.visibility = View.GONE
            else -> {
                val host = fragment.requireParentFragment() as SupportFragment
                CreateScratchTypeDialog(fragment.requireContext()).apply {
                    listener = object : CreateTypeListener {
                        override fun onEmpty() = host.start(ArgsBundle.of(null, "create_blank", null, null, 13))

                        override fun onCase() = host.start(ArgsBundle.of(null, "create_demo", null, null, 13))
                    }
                }.show()
            }
        }
    }
}
