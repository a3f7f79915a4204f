package unnamed

import android.view.View
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.widget.dialog.BuyMaterialDialog

/**
 * BuyMaterialDialog's clicks: code 0 buys the dialog's material through the view model it holds
 * (DataResultCallback case 3 closes the dialog on success), 1 (close) and 2 (cancel) dismiss it.
 */
class MaterialClickAction(private val dialog: BuyMaterialDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                val materialId = dialog.material?.id ?: return
                (dialog.hostRef?.get() as? LoginViewModel)
                    ?.buyMaterial(materialId, DataResultCallback(dialog, 3, materialId))
            }
            else -> dialog.dismiss()
        }
    }
}
