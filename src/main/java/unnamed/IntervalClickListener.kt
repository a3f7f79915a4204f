package unnamed

import android.util.Log
import android.view.View
import com.melvitec.metis.ui.fragment.phone.PhoneFirstPageFragment
import com.melvitec.metis.widget.dialog.AddOrEditChildDialog
import com.melvitec.metis.widget.dialog.LoginDialog
import com.melvitec.metis.widget.dialog.SwitchUserDialog
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * The child-name button of the phone home page, as ClickThrottleListener is for the tablet one
 * ([kind] numbered the merged class): taps closer than 800 ms to the last accepted one are dropped;
 * logged out it opens the login dialog, logged in the child switcher, or the add-child dialog
 * when there is no child yet.
 */
class IntervalClickListener(
    private val lastClickTime: Ref.LongRef,
    private val fragment: PhoneFirstPageFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val interval = System.currentTimeMillis() - lastClickTime.element
        Log.v("EX", interval.toString())
        if (interval < 800) return
        val loginViewModel = fragment.loginViewModel
        if (loginViewModel.isLoading.value == true) {
            if (((loginViewModel.childList.value as List<*>?)?.size ?: 0) > 0) {
                SwitchUserDialog(fragment.requireActivity(), WeakReference(loginViewModel)).show()
            } else {
                AddOrEditChildDialog(fragment.requireActivity(), null, WeakReference(loginViewModel)).show()
            }
        } else {
            LoginDialog(fragment.requireContext(), WeakReference(loginViewModel)).show()
        }
        lastClickTime.element = System.currentTimeMillis()
    }
}
