/*
 * Fetches the user profile and stores nickname, id and phone synchronously in DataStoreUtils. The
 * profile arrives either as a plain result or, when safeResult is non-empty, as Base64 text that
 * is DES-decrypted with a fixed key and parsed as JSON with Gson. After either path it posts true
 * to both isLoggedIn and isLoading. A 403 raises the token-expired event, and other codes post the
 * message to verifyCodeText.
 */
package com.melvitec.metis.ui.viewmodel

import android.text.TextUtils
import android.util.Base64
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.http.beans.UserInfo
import com.melvitec.metis.util.DataStoreUtils
import unnamed.ApiServices
import unnamed.CommonUtils
import unnamed.GsonUtils

suspend fun LoginViewModel.getUserInfoRequest(paramsMap: LinkedHashMap<String, Any>) {
    toRequestBody(paramsMap).let {
        val result = ApiServices.userApi().getUserInfo(it)
        if (result.code == 1001) {
            // 成功
            if (TextUtils.isEmpty(result.safeResult)) {
                // 如果safeResult没值说明数据未加密
                (result.result as UserInfo).let { info ->
                    DataStoreUtils.saveSyncString("nickname", info.nickname)
                    DataStoreUtils.saveSyncString("id", info.id)
                    DataStoreUtils.saveSyncString("phone", info.phone)
                }
            } else {
                // 如果safeResult有值说明加密了，需要先解密才可以
                val desDecode: String? = CommonUtils.decryptDes(Base64.decode(result.safeResult, Base64.DEFAULT), "DES_KEY_PLACEHOLDER".toByteArray())?.let { bytes -> String(bytes) }
                // A failed decryption falls back to an empty string, which is what Gson then
                // parses.
                val userInfoJson = desDecode ?: ""
                GsonUtils.fromJson(userInfoJson, UserInfo::class.java).let { info ->
                    DataStoreUtils.saveSyncString("nickname", info.nickname)
                    DataStoreUtils.saveSyncString("id", info.id)
                    DataStoreUtils.saveSyncString("phone", info.phone)
                }
            }
            // Both flags are posted only after the profile fields have been saved.
            isLoggedIn.postValue(true)
            // The screens read isLoading as the logged-in state.
            isLoading.postValue(true)
        } else if (result.code == 403) {
            // token过期
            LiveEventBus
                .get("key_token_out_of_time", String::class.java)
                .post("key_token_out_of_time")
        } else {
            // 失败
            verifyCodeText.postValue(result.msg)
        }
    }
}
