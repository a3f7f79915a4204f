package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.melvitec.metis.App
import com.melvitec.metis.R
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.widget.dialog.ConfirmDialog
import com.melvitec.metis.widget.dialog.LoginDialog
import java.lang.ref.WeakReference

/** Opens the screens MainFragment asks for: the login dialog and the storage-permission explanation. */
object ActivityStarter {
    /** Shows the login dialog over [context], bound to the app-wide LoginViewModel. */
    @JvmStatic
    fun startLogin(context: Context) {
        val app = App.instance
        val loginViewModel = ViewModelProvider(app, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[LoginViewModel::class.java]
        LoginDialog(context, WeakReference(loginViewModel)).show()
    }

    /** Explains why the app asks for storage access. */
    @JvmStatic
    fun showStorageExplain(context: Context) {
        ConfirmDialog(context).apply {
            title = context.getString(R.string.storage_permission_explain)
            content = context.getString(R.string.storage_permission_explain_content)
        }.show()
    }
}
