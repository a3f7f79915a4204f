/*
 * After each edit of the watched field, rewrites the dialog's counter using the name_count_2
 * string and the text's current length.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.melvitec.metis.R
import com.melvitec.metis.widget.dialog.CreateGroupDialog

/** CreateGroupDialog's group-name field (kind 2): shows the length against the 10-character limit. */
class ContentTextWatcher(private val kind: Int, private val dialog: CreateGroupDialog) : TextWatcher {
    /**
     * Only the finished text is needed, so the two earlier hooks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as 0, and typing "abc" formats name_count_2 with 3.
        dialog.binding.tvNameCount.text = ResourceUtils.getFormattedString(R.string.name_count_2, s?.length ?: 0)
    }
}
