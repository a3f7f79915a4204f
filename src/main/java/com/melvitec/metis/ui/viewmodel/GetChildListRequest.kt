/*
 * Fetches the children bound to the current account and pushes them into childList. When isLogin
 * is true, the first child becomes the current child, and its id, name, avatar URL and avatar path
 * are stored through CommonUtils. A null result clears all four stored values and posts an empty
 * list. A 403 raises the token-expired event, and other errors go to phoneNumber.
 */
package com.melvitec.metis.ui.viewmodel

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.http.beans.Child
import unnamed.ApiServices
import unnamed.CommonUtils

/**
 * 查询绑定某个用户的所有小朋友的列表
 *
 * @param isLogin 是否是登录时调用
 */
suspend fun LoginViewModel.getChildListRequest(isLogin: Boolean) {
    val paramsMap = LinkedHashMap<String, Any>()
    // The map stays empty, so the request carries no fields.
    val emptyBody = toRequestBody(paramsMap)

    val result = ApiServices.userApi().getChildList(emptyBody)
    if (result.code == 1001) {
        if (result.result != null) {
            if (isLogin) {
                // 证明当前是登录
                CommonUtils.setChildId((result.result as MutableList<Child>)[0].childId)
                // A blank nickname is stored as an empty string rather than passed through.
                CommonUtils.setChildName(if (!TextUtils.isEmpty((result.result as MutableList<Child>)[0].nickname)) (result.result as MutableList<Child>)[0].nickname else "")
                var avatarUrl = ""
                var avatarPath = ""
                // The avatar path is stored only together with a non-empty avatar URL; otherwise
                // both are stored as empty strings.
                if (!TextUtils.isEmpty((result.result as MutableList<Child>)[0].avatarUrl)) {
                    avatarUrl = (result.result as MutableList<Child>)[0].avatarUrl
                    avatarPath = (result.result as MutableList<Child>)[0].avatarPath
                }
                CommonUtils.setChildAvatar(avatarUrl)
                CommonUtils.setChildAvatarPath(avatarPath)
            }
            childList.postValue(result.result as MutableList<Child>)
        } else {
            // 当前账号没有绑定过孩子
            CommonUtils.setChildId("")
            CommonUtils.setChildName("")
            CommonUtils.setChildAvatar("")
            CommonUtils.setChildAvatarPath("")
            childList.postValue(mutableListOf<Child>())
        }
    } else if (result.code == 403) {
        // token过期
        LiveEventBus.get("key_token_out_of_time", String::class.java)
            .post("key_token_out_of_time")
    } else {
        phoneNumber.postValue(result.msg)
    }
}
