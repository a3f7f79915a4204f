package unnamed

import androidx.lifecycle.Observer
import com.melvitec.metis.ui.fragment.MoreScratchFragment

/**
 * MoreScratchFragment's "key_import_sb3" observer ([kind] numbered the merged class): the imported
 * .sb3 file, given by its path, opens in the editor as a local project.
 */
class FragmentEventObserver<T>(private val fragment: MoreScratchFragment, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        (value as String?)?.let { fragment.start(ArgsBundle.of(null, "local", it, null, 9)) }
    }
}
