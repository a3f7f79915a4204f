package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.melvitec.metis.ui.fragment.MoreScratchFragment

/**
 * The search box of MoreScratchFragment: the keyboard's search (or enter) key searches the works
 * for the typed text; the app keeps the works whose title holds it (the view model's tag filter).
 */
class SearchActionListener(private val fragment: MoreScratchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && event?.keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (event != null && event.action != KeyEvent.ACTION_DOWN) return true
        fragment.viewModel.tag = view.text.toString().trim()
        fragment.viewModel.loadNetScratches()
        return true
    }
}
