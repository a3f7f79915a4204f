package unnamed

import android.view.View
import com.melvitec.metis.widget.dialog.PrivateProtocolDialog

/**
 * The consent dialog's buttons: code 0 agrees (stores first_agree, closes the dialog and runs its
 * listener), code 1 refuses (closes the dialog and ends the app).
 */
class ProtocolButtonClickListener(private val dialog: PrivateProtocolDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                CommonUtils.dataStore.saveSyncBooleanData("first_agree", true)
                dialog.dismiss()
                dialog.listener.invoke()
            }
            else -> {
                dialog.dismiss()
                dialog.getActivity()?.finish()
            }
        }
    }
}
