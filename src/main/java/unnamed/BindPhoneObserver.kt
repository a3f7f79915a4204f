package unnamed

import androidx.lifecycle.Observer
import com.melvitec.metis.ui.fragment.SettingFragment

/**
 * Observer of the "key_bind_phone" event on SettingFragment: once a phone is bound, the page is
 * redrawn as for a logged-in user, which shows the stored phone masked. [kind] numbered the merged
 * class and changes nothing.
 */
class BindPhoneObserver(private val fragment: SettingFragment, private val kind: Int) : Observer<String> {
    override fun onChanged(value: String) {
        SettingFragmentObserver(fragment, 1).invoke(true)
    }
}
