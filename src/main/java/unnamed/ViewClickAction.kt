package unnamed

import android.view.View
import android.view.ViewGroup
import com.melvitec.metis.ui.fragment.WebScratchFragment

/**
 * The full-screen button of WebScratchFragment's mini player ([kind] numbered the merged class):
 * the mini player's card fills the editor, and a second tap gives it back its own size.
 */
class ViewClickAction(private val fragment: WebScratchFragment, private val kind: Int, private val button: View) :
    View.OnClickListener {
    private var smallSize: Pair<Int, Int>? = null

    override fun onClick(view: View) {
        val card = fragment.binding.cardVideoMini
        val params = card.layoutParams
        val small = smallSize
        if (small == null) {
            smallSize = params.width to params.height
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            params.width = small.first
            params.height = small.second
            smallSize = null
        }
        card.layoutParams = params
    }
}
