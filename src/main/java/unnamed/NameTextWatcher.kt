package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.melvitec.metis.R
import com.melvitec.metis.widget.dialog.RenameDialog

/**
 * RenameDialog's name field: kind 0 shows the length against the 20-character limit, any other
 * kind keeps the typed name in the dialog (what its confirm checks).
 */
class NameTextWatcher(private val dialog: RenameDialog, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> dialog.binding.tvNameCount.text = ResourceUtils.getFormattedString(R.string.name_count, s?.length ?: 0)
            else -> dialog.name = s?.toString() ?: ""
        }
    }
}
