/*
 * Sends the edited child fields as given to updateChildInfo. On 1001 it refreshes the list through
 * getChildList(false), on 403 it posts the token-expired event, and otherwise it routes the
 * message into verifyCodeText.
 */
package com.melvitec.metis.ui.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import unnamed.ApiServices

/**
 * 修改孩子信息
 *
 * @param paramsMap 参数map
 */
suspend fun LoginViewModel.editChildRequest(paramsMap: LinkedHashMap<String, Any>) {
    toRequestBody(paramsMap).let {
        val result = ApiServices.userApi().updateChildInfo(it)
        if (result.code == 1001) {
            // 修改孩子信息成功
            getChildList(false)
        } else if (result.code == 403) {
            // token过期
            LiveEventBus.get("key_token_out_of_time", String::class.java)
                .post("key_token_out_of_time")
        } else {
            verifyCodeText.postValue(result.msg)
        }
    }
}
