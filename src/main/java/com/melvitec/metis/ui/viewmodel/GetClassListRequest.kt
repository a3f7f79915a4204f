/*
 * Loads the grade list from the course API into tokenInfo on 1001 and raises the token-expired
 * event on 403. Any other code is ignored without feedback.
 */
package com.melvitec.metis.ui.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import unnamed.ApiServices

/**
 * 获取课表
 *
 */
suspend fun LoginViewModel.getClassListRequest() {
    val result = ApiServices.courseApi().getGradeList()
    if (result.code == 1001) {
        // 请求成功
        tokenInfo.postValue(result.result)
    } else if (result.code == 403) {
        // token过期
        LiveEventBus.get("key_token_out_of_time", String::class.java)
            .post("key_token_out_of_time")
    }
}
