package unnamed

import android.view.View
import com.melvitec.metis.widget.dialog.ConfirmDialog

/**
 * ConfirmDialog's button clicks: code 0 is cancel (closes the dialog), code 1 is confirm (runs the
 * dialog's listener, then closes it when autoClose is set).
 */
class ConfirmClickAction(private val dialog: ConfirmDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            0 -> dialog.dismiss()
            else -> {
                dialog.listener?.onConfirm()
                if (dialog.autoClose) {
                    dialog.dismiss()
                }
            }
        }
    }
}
