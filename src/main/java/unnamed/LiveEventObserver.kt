package unnamed

import androidx.lifecycle.Observer
import com.melvitec.metis.ui.extension.showNormalToast
import com.melvitec.metis.ui.fragment.WebScratchFragment

/**
 * WebScratchFragment's "scratch_save_result" observer ([kind] numbered the merged class): the
 * result text of a save is shown as a toast.
 */
class LiveEventObserver<T>(private val fragment: WebScratchFragment, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        if (fragment.isAdded && value != null) showNormalToast(value.toString())
    }
}
