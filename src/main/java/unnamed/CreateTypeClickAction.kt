package unnamed

import android.view.View
import com.melvitec.metis.widget.dialog.CreateScratchTypeDialog

/**
 * CreateScratchTypeDialog's clicks: code 0 closes it, 1 picks "empty" and 2 picks "case"; a pick
 * closes the dialog and tells its listener.
 */
class CreateTypeClickAction(private val dialog: CreateScratchTypeDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        when (code) {
            1 -> dialog.listener?.onEmpty()
            2 -> dialog.listener?.onCase()
        }
    }
}
