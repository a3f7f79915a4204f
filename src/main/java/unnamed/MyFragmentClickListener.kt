/*
 * Handles two clicks on the profile fragment, each ignored when it comes under 800 ms after the
 * last accepted click recorded in the shared timestamp. Action 0 opens one of three dialogs,
 * chosen from the login view model's state. Any other action asks the parent fragment to start the
 * settings screen for a result. Dialogs receive the view model only through a weak reference.
 */
package unnamed

import android.util.Log
import android.view.View
import com.melvitec.metis.ui.fragment.MyFragment
import com.melvitec.metis.ui.fragment.SettingFragment
import com.melvitec.metis.widget.dialog.AddOrEditChildDialog
import com.melvitec.metis.widget.dialog.LoginDialog
import com.melvitec.metis.widget.dialog.SwitchUserDialog
import me.yokeyword.fragmentation.SupportFragment
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class MyFragmentClickListener(
    val lastClickTime: Ref.LongRef,
    val fragment: MyFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val time = System.currentTimeMillis() - lastClickTime.element
                Log.v("EX", time.toString())
                if (time >= 800) {
                    // When isLoading holds true, a child list with one or more entries opens the
                    // switch-user dialog, and an empty or null list opens the add-child dialog
                    // with null as its second argument. A false or null value opens the login
                    // dialog instead.
                    if (fragment.loginViewModel.isLoading?.value == true) {
                        if (((fragment.loginViewModel.childList.value as List<*>?)?.size
                                ?: 0) > 0
                        ) {
                            SwitchUserDialog(
                                fragment.requireActivity(),
                                WeakReference(fragment.loginViewModel)
                            ).show()
                        } else {
                            AddOrEditChildDialog(
                                fragment.requireActivity(),
                                null,
                                WeakReference(fragment.loginViewModel)
                            ).show()
                        }
                    } else {
                        LoginDialog(
                            fragment.requireActivity(),
                            WeakReference(fragment.loginViewModel)
                        ).show()
                    }
                    lastClickTime.element = System.currentTimeMillis()
                }
            }
            else -> {
                val time = System.currentTimeMillis() - lastClickTime.element
                Log.v("EX", time.toString())
                // The cast requires the parent fragment to be a SupportFragment, and
                // requireParentFragment throws if there is no parent.
                if (time >= 800) {
                    (fragment.requireParentFragment() as SupportFragment)
                        .startForResult(SettingFragment())
                    lastClickTime.element = System.currentTimeMillis()
                }
            }
        }
    }
}
