package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.melvitec.metis.ui.viewmodel.SettingViewModel
import com.melvitec.metis.widget.dialog.DelAccountDialog
import kotlinx.coroutines.launch

/**
 * DelAccountDialog's clicks: code 0 confirms (asks the server to delete the account through the
 * dialog's SettingViewModel and posts the result to its logoutData, whose observer in
 * SettingFragment closes the dialog), code 1 cancels.
 */
class DelAccountClickAction(private val dialog: DelAccountDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                val viewModel = dialog.ownerRef.get() as? SettingViewModel ?: return
                viewModel.viewModelScope.launch {
                    viewModel.logoutData.postValue(viewModel.getData())
                }
            }
            else -> dialog.dismiss()
        }
    }
}
