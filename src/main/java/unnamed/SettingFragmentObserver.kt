/*
 * Serves as one callback for two SettingFragment observers, picked by type: type 0 handles the
 * reply to deleting the account, and any other type shows or hides the logged-in rows. The value
 * arrives as Any? and is cast in each branch, so it must be a BaseModel for type 0 and a non-null
 * Boolean otherwise, or the cast throws.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.melvitec.metis.R
import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.ui.fragment.SettingFragment

class SettingFragmentObserver(
    private val fragment: SettingFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val baseBean: BaseModel<*> = it as BaseModel<*>
                fragment.delAccountDialog?.dismiss()
                // The dialog closes for any reply, but only code 1001 leads to the toast, clearing
                // isLoading and wiping stored data.
                if (baseBean.code == 1001) {
                    val activity = fragment.requireActivity()
                    val message = ResourceUtils.getString2(R.string.suc_del_account)
                    // The success toast carries the icon_toast_suc icon.
                    ToastUtils.showSuccess(activity, message)
                    fragment.userViewModel?.isLoading?.postValue(false)
                    // The privacy agreement flag survives clearing the stored data
                    val firstAgree = CommonUtils.dataStore.readBooleanData("first_agree")
                    CommonUtils.dataStore.clearSync()
                    CommonUtils.dataStore.saveSyncBooleanData("first_agree", firstAgree)
                }
            }

            else -> {
                if (it as Boolean) {
                    fragment.binding.group.visibility = View.VISIBLE
                    fragment.binding.tvQuit.visibility = View.VISIBLE
                    fragment.binding.v4.visibility = View.VISIBLE
                    val phone = CommonUtils.dataStore.readStringData("phone")
                    if (!TextUtils.isEmpty(phone)) {
                        // Only an 11-character number is masked; any other non-empty value is
                        // shown as stored, and an empty one leaves the text untouched.
                        val bindPhone: String = if (phone.length == 11) {
                            PhoneUtils.maskPhone(phone)
                        } else phone
                        fragment.binding.tvBindPhone.text = bindPhone
                        fragment.binding.tvBindPhone.setTextColor(
                            ResourceUtils.getColor(
                                R.color.color_FFF7752A
                            )
                        )
                    }
                } else {
                    // INVISIBLE keeps v4's layout space, while GONE removes group and tvQuit from
                    // the layout entirely.
                    fragment.binding.v4.visibility = View.INVISIBLE
                    fragment.binding.group.visibility = View.GONE
                    fragment.binding.tvQuit.visibility = View.GONE
                }
            }
        }
    }
}
