package unnamed

import androidx.lifecycle.Observer
import com.melvitec.metis.widget.dialog.PrivateProtocolDialog

/**
 * SplashFragment's event observer; kind 4 is key_back_show_dialog (back from a policy page opened
 * from the consent dialog): the consent dialog is shown again.
 */
class FragmentObserver(private val fragment: SplashFragment, private val kind: Int) : Observer<String> {
    override fun onChanged(value: String) {
        when (kind) {
            4 -> PrivateProtocolDialog.show(fragment.requireActivity(), SplashCallback(fragment, 0))
        }
    }
}
