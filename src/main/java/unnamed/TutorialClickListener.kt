package unnamed

import android.view.View
import com.melvitec.metis.ui.fragment.TutorialFragment
import com.melvitec.metis.ui.fragment.WebScratchFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * Title buttons of the tutorial tab: [kind] 0 (create) opens a new blank work in the editor on the
 * main fragment; the title images 1 and 2 have no action of their own.
 */
class TutorialClickListener(private val fragment: TutorialFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            (fragment.requireParentFragment() as SupportFragment).start(WebScratchFragment())
        }
    }
}
