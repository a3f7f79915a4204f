/*
 * Mirrors the QQ login request field for field but calls loginWechat. It returns the response
 * without saving the token or posting any state.
 */
package com.melvitec.metis.ui.viewmodel

import com.melvitec.metis.http.beans.UserInfo
import com.melvitec.metis.http.model.BaseModel
import unnamed.ApiServices

suspend fun LoginViewModel.loginByWechatRequest(
    uid: String?,
    unionid: String?,
    openid: String?,
    usid: String?,
    name: String?,
    gender: String?,
    avatarPath: String
): BaseModel<UserInfo> {
    val nameParams = LinkedHashMap<String, Any>()
    // Nullable fields go through toString, so a null arrives as the string "null" instead of being
    // omitted.
    nameParams.put("uid", uid.toString())
    nameParams.put("unionid", unionid.toString())
    nameParams.put("openid", openid.toString())
    nameParams.put("usid", usid.toString())
    nameParams.put("name", name.toString())
    nameParams.put("gender", gender.toString())
    nameParams.put("avatarPath", avatarPath)
    toRequestBody(nameParams).let {
        return ApiServices.userApi().loginWechat(it)
    }
}
