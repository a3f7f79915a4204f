package unnamed

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.util.DataStoreUtils
import com.melvitec.metis.widget.dialog.BindPhoneDialog

/**
 * BindPhoneDialog's view-model observers. Kind 0 (isSubmitting): true means the code was sent, so
 * the countdown starts. Kind 1 (verifyCodeText): a non-empty message is toasted. Kind 2
 * (isRegistering): true means the phone is bound; it is stored as "phone", posted as
 * "key_bind_phone" (SettingFragment shows it) and the dialog closes.
 */
class ViewModelObserver(private val dialog: BindPhoneDialog, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value == true) {
                dialog.sendCount = 1
                dialog.countDownTimer?.start()
            }
            1 -> {
                val message = value as String?
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showToast(dialog.context, message)
                }
            }
            else -> if (value == true) {
                val phone = dialog.phoneEdit?.text.toString()
                DataStoreUtils.saveString("phone", phone)
                LiveEventBus.get("key_bind_phone", String::class.java).post(phone)
                // Consumed, so a later BindPhoneDialog on the same view model does not close at once.
                dialog.viewModelRef?.get()?.isRegistering?.value = false
                dialog.d()
            }
        }
    }
}
