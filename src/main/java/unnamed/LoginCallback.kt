package unnamed

import android.text.TextUtils
import android.util.Base64
import com.melvitec.metis.http.beans.UserInfo
import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.ui.viewmodel.LoginViewModel

/**
 * The answer to LoginViewModel.loginByWechat (kind 0) or loginByQQ (kind 1): on code 1001 the
 * user and token are kept as after a phone login and the child list is loaded; otherwise the
 * server's message is shown.
 */
class LoginCallback(val viewModel: LoginViewModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as BaseModel<*>
        if (result.code == 1001) {
            val info = if (TextUtils.isEmpty(result.safeResult)) {
                result.result as UserInfo
            } else {
                // safeResult holds the user DES-encrypted, as in loginRequest.
                val json = CommonUtils.decryptDes(Base64.decode(result.safeResult, Base64.DEFAULT), "DES_KEY_PLACEHOLDER".toByteArray())
                    ?.let { String(it) } ?: ""
                GsonUtils.fromJson(json, UserInfo::class.java)
            }
            CommonUtils.setToken(info.token)
            ApiConfig2.setHeaderToken(info.token)
            CommonUtils.saveUserInfo(info.nickname, info.id, info.phone)
            viewModel.isLoggedIn.postValue(true)
            viewModel.getChildList(true)
        } else {
            ToastUtils.show(AppContext.get(), result.msg)
        }
        return Unit
    }
}
