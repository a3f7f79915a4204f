/*
 * Removes one child, sending only its childId. Success reloads the child list without login side
 * effects, 403 raises the token-expired event, and any other failure posts the message to
 * smsCodeText.
 */
package com.melvitec.metis.ui.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.http.beans.Child
import unnamed.ApiServices

suspend fun LoginViewModel.delChildRequest(item: Child) {
    val paramsMap = LinkedHashMap<String, Any>()
    paramsMap.put("childId", item.childId)
    toRequestBody(paramsMap).let {
        val result = ApiServices.userApi().removeChild(it)
        if (result.code == 1001) {
            // 删除孩子成功
            getChildList(false)
        } else if (result.code == 403) {
            // token过期
            LiveEventBus.get("key_token_out_of_time", String::class.java)
                .post("key_token_out_of_time")
        } else {
            smsCodeText.postValue(result.msg)
        }
    }
}
