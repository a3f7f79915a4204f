package unnamed

import android.view.View
import com.melvitec.metis.widget.dialog.PrivateInfoPolicyDialog

/** PrivateInfoPolicyDialog's quit button (code 1): closes the dialog and ends the app. */
class PolicyClickListener(private val dialog: PrivateInfoPolicyDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            1 -> {
                dialog.dismiss()
                dialog.activity?.finish()
            }
        }
    }
}
