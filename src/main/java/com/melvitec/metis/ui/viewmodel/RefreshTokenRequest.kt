/*
 * Exchanges the given parameters for a new token. On 1001 the token, whether plain or
 * DES-decrypted from Base64 safeResult, is set as the global header and saved under "token" in
 * DataStoreUtils. The user profile is then reloaded in a new viewModelScope coroutine, and the
 * child list is refreshed without login side effects. On failure isLoggedIn becomes false; a 403
 * also raises the token-expired event, while other codes show a toast.
 */
package com.melvitec.metis.ui.viewmodel

import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.http.beans.UserInfo
import com.melvitec.metis.util.DataStoreUtils
import kotlinx.coroutines.launch
import unnamed.ApiServices
import unnamed.ApiConfig2
import unnamed.CommonUtils
import unnamed.GsonUtils
import unnamed.ToastUtils
import unnamed.AppContext

/**
 * 刷新token
 * @param paramsMap 参数map
 */
suspend fun LoginViewModel.refreshTokenRequest(paramsMap: LinkedHashMap<String, Any>) {
    toRequestBody(paramsMap).let {
        val result = ApiServices.userApi().refreshToken(it)
        if (result.code == 1001) {
            // 请求成功
            if (TextUtils.isEmpty(result.safeResult)) {
                // 如果safeResult没值说明数据未加密
                // 设置全局请求header
                ApiConfig2.setHeaderToken((result.result as UserInfo).token)
                // 保存token
                (result.result as UserInfo).let { userInfo ->
                    DataStoreUtils.saveSyncString("token", userInfo.token)
                }
            } else {
                // 如果safeResult有值说明加密了，需要先解密才可以
                val desDecode: String? = CommonUtils.decryptDes(Base64.decode(result.safeResult, Base64.DEFAULT), "DES_KEY_PLACEHOLDER".toByteArray())?.let { bytes -> String(bytes) }
                // A null decryption result becomes an empty string before parsing.
                val userInfoJson = desDecode ?: ""
                GsonUtils.fromJson(userInfoJson, UserInfo::class.java).let { info ->
                    // 保存token
                    info.let { userInfo ->
                        DataStoreUtils.saveSyncString("token", userInfo.token)
                    }
                    // 设置全局请求header
                    ApiConfig2.setHeaderToken(info.token)
                }
            }
            // 调用获取用户信息接口
            viewModelScope.launch {
                // This runs in a separate coroutine, so the function goes on to getChildList
                // without waiting for the profile request.
                getUserInfoRequest(LinkedHashMap())
            }
            getChildList(false)
        } else {
            // isLoggedIn is set to false before the code is checked, so it becomes false both for
            // 403 and for every other failure code.
            isLoggedIn.postValue(false)
            if (result.code == 403) {
                // token过期
                LiveEventBus.get("key_token_out_of_time", String::class.java)
                    .post("key_token_out_of_time")
            } else {
                // 失败
                ToastUtils.show(AppContext.get(), result.msg)
            }
        }
    }
}
