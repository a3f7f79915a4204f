package unnamed

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melvitec.metis.R
import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.ui.fragment.SettingFragment
import kotlin.jvm.internal.Ref

/**
 * type picks how the value is read: 0 expects a BaseModel and dismisses mDialog, while any other
 * type expects a Boolean.
 */
class SettingFragmentObserver(
    private val fragment: SettingFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val baseBean: BaseModel<*> = it as BaseModel<*>
                fragment.mDialog.dismiss()
                // Only code 1001 clears the store and shows the success toast; any other code just
                // closes the dialog.
                if (baseBean.code == 1001) {
                    val activity = fragment.requireActivity()
                    val message = ResourceUtils.getString2(R.string.suc_del_account)
                    val icon: Int? = R.drawable.icon_toast_suc
                    // The toast action gets the activity both through this reference and directly.
                    val activityRef = Ref.ObjectRef<FragmentActivity>()
                    activityRef.element = activity
                    ToastUtils.showToast(
                        activity,
                        message,
                        ToastAction(activityRef, activity, icon, message)
                    )
                    fragment.userViewModel?.isLoading?.postValue(false)
                    // The privacy agreement flag survives clearing the stored data
                    val firstAgree = AppGlobals.dataStore.readBoolean("first_agree")
                    AppGlobals.dataStore.clearSync()
                    AppGlobals.dataStore.saveBoolean("first_agree", firstAgree)
                }
            }

            else -> {
                // A value that is not a Boolean throws ClassCastException here.
                if (it as Boolean) {
                    fragment.binding.group.visibility = View.VISIBLE
                    fragment.binding.tvQuit.visibility = View.VISIBLE
                    fragment.binding.v4.visibility = View.VISIBLE
                    val phone = AppGlobals.dataStore.readString("phone")
                    if (!TextUtils.isEmpty(phone)) {
                        // Only 11-character numbers go through maskPhone; other lengths are shown
                        // as stored.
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
                    // v4 keeps its space as INVISIBLE, while group and tvQuit collapse with GONE.
                    fragment.binding.v4.visibility = View.INVISIBLE
                    fragment.binding.group.visibility = View.GONE
                    fragment.binding.tvQuit.visibility = View.GONE
                }
            }
        }
    }
}
