package unnamed

import android.view.View
import com.melvitec.metis.widget.dialog.QuitScratchDialog

/**
 * QuitScratchDialog's clicks: code 0 quits, 1 saves and 2 only closes. The dialog is dismissed
 * first in every case.
 */
class QuitDialogClickListener(private val dialog: QuitScratchDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        when (code) {
            0 -> dialog.onQuit.invoke()
            1 -> dialog.onSave.invoke()
        }
    }
}
