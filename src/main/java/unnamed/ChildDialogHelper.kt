package unnamed

import android.content.Context
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.widget.dialog.AddOrEditChildDialog
import java.lang.ref.WeakReference

/** Shows the add-child dialog (child null) or the edit-child dialog for [child]. */
object ChildDialogHelper {
    @JvmStatic
    fun show(context: Context, child: Child?, viewModelRef: WeakReference<*>?) {
        @Suppress("UNCHECKED_CAST")
        AddOrEditChildDialog(context, child, viewModelRef as WeakReference<LoginViewModel?>?).show()
    }

    /** Same as [show]. */
    @JvmStatic
    fun showAddChildDialog(context: Context, child: Child?, viewModelRef: WeakReference<*>?) = show(context, child, viewModelRef)
}
