/*
 * Logs in with a phone number and a verification code. On 1001 the user data comes either as a
 * plain result or as Base64, DES-encrypted JSON in safeResult. In both cases the token is saved
 * and installed as the global request header through ApiConfig2, and the profile is saved before
 * isLoggedIn becomes true. It then loads the child list with isLogin true, so the first child
 * becomes current. Other codes only show a toast.
 */
package com.melvitec.metis.ui.viewmodel

import android.text.TextUtils
import android.util.Base64
import com.melvitec.metis.http.beans.UserInfo
import unnamed.ApiServices
import unnamed.ApiConfig2
import unnamed.CommonUtils
import unnamed.GsonUtils
import unnamed.ToastUtils
import unnamed.AppContext

/**
 * 验证码登录
 *
 * @param paramsMap 参数map
 */
suspend fun LoginViewModel.loginRequest(paramsMap: LinkedHashMap<String, Any>) {
    toRequestBody(paramsMap).let {
        val result = ApiServices.userApi().loginPhone(it)
        if (result.code == 1001) {
            // 登录成功
            if (TextUtils.isEmpty(result.safeResult)) {
                // 如果safeResult没值说明数据未加密
                // 保存用户信息
                CommonUtils.saveUserInfo((result.result as UserInfo).nickname, (result.result as UserInfo).id, (result.result as UserInfo).phone)
                // 保存token
                CommonUtils.setToken((result.result as UserInfo).token)
                // 设置全局请求header
                ApiConfig2.setHeaderToken((result.result as UserInfo).token)
                isLoggedIn.postValue(true)
            } else {
                // 如果safeResult有值说明加密了，需要先解密才可以
                val desDecode: String? = CommonUtils.decryptDes(Base64.decode(result.safeResult, Base64.DEFAULT), "DES_KEY_PLACEHOLDER".toByteArray())?.let { bytes -> String(bytes) }
                // If decryption yields null, the JSON text is empty, and Gson parses that.
                val userInfoJson = desDecode ?: ""
                GsonUtils.fromJson(userInfoJson, UserInfo::class.java).let { info ->
                    // 保存token
                    CommonUtils.setToken(info.token)
                    // 设置全局请求header
                    ApiConfig2.setHeaderToken(info.token)
                    // 保存用户信息
                    CommonUtils.saveUserInfo(info.nickname, info.id, info.phone)
                    isLoggedIn.postValue(true)
                }
            }
            // Runs after the token header has been set in either branch.
            getChildList(true)
        } else {
            ToastUtils.show(AppContext.get(), result.msg)
        }
    }
}
