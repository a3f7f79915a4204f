/*
 * Sends the add-child parameters to the bind-child endpoint. Code 1001 reloads the child list, 403
 * broadcasts the token-expired event, and any other code posts the server message to
 * verifyCodeText.
 */
package com.melvitec.metis.ui.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import unnamed.ApiServices

suspend fun LoginViewModel.addChildRequest(paramsMap: LinkedHashMap<String, Any>) {
    toRequestBody(paramsMap).let {
        val result = ApiServices.userApi().bindChild(it)
        if (result.code == 1001) {
            // 添加孩子成功，刷新孩子列表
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
