package unnamed

import com.melvitec.metis.http.beans.Case
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.ui.fragment.phone.PhoneFirstPageFragment

/**
 * The phone home list's item callback ([kind] numbered the merged class). The phone shell has no
 * detail pages yet, so, like its other placeholders, it names the work that would open.
 */
class Callback2(private val kind: Int, private val fragment: PhoneFirstPageFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val id = when (value) {
            is SB3 -> value.id
            is Case -> value.artworkId
            else -> return
        }
        ToastUtils.show(fragment.requireContext(), "打开作品: $id")
    }
}
