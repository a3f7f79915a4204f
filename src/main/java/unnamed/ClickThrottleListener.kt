/*
 * Handles first-page clicks and drops any click that arrives less than 800 ms after the last
 * accepted one. The time is kept in the shared Ref.LongRef, so listeners built on the same ref
 * throttle each other. When the login view model's isLoading is true, action 0 opens
 * ActivityFragment through the parent fragment. Every other action opens a switch-user dialog if
 * the child list is non-empty, or else an add-child dialog. When isLoading is not true, both paths
 * show the login dialog.
 */
package unnamed

import android.util.Log
import android.view.View
import com.melvitec.metis.ui.fragment.FirstPageFragment
import com.melvitec.metis.widget.dialog.AddOrEditChildDialog
import com.melvitec.metis.widget.dialog.LoginDialog
import com.melvitec.metis.widget.dialog.SwitchUserDialog
import me.yokeyword.fragmentation.SupportFragment
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class ClickThrottleListener(
    val lastClickTime: Ref.LongRef,
    val fragment: FirstPageFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Despite its name, this is the time elapsed since the last accepted click. If the
                // ref starts at 0, the first click passes, since the elapsed value then equals the
                // current epoch time.
                val currentTimeMillis = System.currentTimeMillis() - lastClickTime.element
                Log.v("EX", currentTimeMillis.toString())
                if (currentTimeMillis >= 800) {
                    // Comparing with == true makes a null value take the login-dialog branch.
                    if (fragment.loginViewModel.isLoading.value == true) {
                        (fragment.requireParentFragment() as SupportFragment).startForResult(ActivityFragment())
                    } else {
                        LoginDialog(
                            fragment.requireActivity(),
                            WeakReference(fragment.loginViewModel)
                        ).show()
                    }
                    // The timestamp is updated only for accepted clicks, so rapid taps during the
                    // 800 ms window do not extend it.
                    lastClickTime.element = System.currentTimeMillis()
                }
            }

            else -> {
                val currentTimeMillis = System.currentTimeMillis() - lastClickTime.element
                Log.v("EX", currentTimeMillis.toString())
                if (currentTimeMillis >= 800) {
                    if (fragment.loginViewModel.isLoading.value == true) {
                        // A null child list counts as size 0 and falls through to the add-child
                        // check.
                        if (((fragment.loginViewModel.childList.value as List<*>?)?.size ?: 0) > 0) {
                            SwitchUserDialog(
                                fragment.requireActivity(),
                                WeakReference(fragment.loginViewModel)
                            ).show()
                        } else if (fragment.loginViewModel.isWechatLogin.value == false) {
                            // The flag is set before the dialog opens. While it stays true, later
                            // accepted clicks with no children open nothing, and a null flag also
                            // opens nothing, because only false passes the check.
                            fragment.loginViewModel.isWechatLogin.value = true
                            AddOrEditChildDialog(
                                fragment.requireActivity(),
                                null,
                                WeakReference(fragment.loginViewModel)
                            ).show()
                        }
                    } else {
                        LoginDialog(
                            fragment.requireContext(),
                            WeakReference(fragment.loginViewModel)
                        ).show()
                    }
                    lastClickTime.element = System.currentTimeMillis()
                }
            }
        }
    }
}
