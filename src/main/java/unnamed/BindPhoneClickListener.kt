/*
 * Handles the two buttons of the phone-binding dialog: action 0 requests a verification code, and
 * any other action submits phone and code for binding. Both paths share one last-click timestamp
 * and ignore clicks under 800 ms after the previous accepted one. They show a toast for empty
 * input and reach the view model through a weak reference, which may already be cleared.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.melvitec.metis.R
import com.melvitec.metis.widget.dialog.BindPhoneDialog
import kotlin.jvm.internal.Ref

class BindPhoneClickListener(
    val lastClickTime: Ref.LongRef,
    val dialog: BindPhoneDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val time = System.currentTimeMillis() - lastClickTime.element
                Log.v("EX", time.toString())
                // For example, a click 500 ms after the last accepted one is dropped without
                // touching the timestamp, while a click at 800 ms or more proceeds.
                if (time >= 800) {
                    val phone = dialog.phoneEdit?.text.toString()
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showToast(dialog.context, ResourceUtils.getString2(R.string.input_phone))
                    } else {
                        // A code is requested only while sendCount is 0 or 2; other values send
                        // nothing but still reset the timestamp.
                        if (dialog.sendCount == 0 || dialog.sendCount == 2) {
                            dialog.viewModelRef?.get()?.getVerifyCode(phone)
                        }
                    }
                    lastClickTime.element = System.currentTimeMillis()
                }
            }
            else -> {
                val context = dialog.context
                val time = System.currentTimeMillis() - lastClickTime.element
                Log.v("EX", time.toString())
                if (time >= 800) {
                    val phone = dialog.phoneEdit?.text.toString()
                    val code = dialog.codeEdit?.text.toString()
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showToast(context, ResourceUtils.getString2(R.string.input_phone))
                    } else if (TextUtils.isEmpty(code)) {
                        ToastUtils.showToast(context, ResourceUtils.getString2(R.string.input_code))
                    } else {
                        dialog.viewModelRef?.get()?.bindPhone(phone, code)
                    }
                    lastClickTime.element = System.currentTimeMillis()
                }
            }
        }
    }
}
