package unnamed

import android.view.View
import com.melvitec.metis.widget.dialog.SendCircleDialog

/**
 * SendCircleDialog's two choices, image-text (type 0) and send a case (type 1). The server has no
 * path to post either, so a choice only closes the dialog.
 */
class CircleTypeClickListener(private val dialog: SendCircleDialog, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
