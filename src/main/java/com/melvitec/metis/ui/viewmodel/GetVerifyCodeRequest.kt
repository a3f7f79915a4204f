/*
 * Requests an SMS verification code. Code 1001 posts true to isSubmitting, and any other code,
 * including 403, posts the server message to verifyCodeText.
 */
package com.melvitec.metis.ui.viewmodel

import unnamed.ApiServices

/**
 * 获取验证码
 * @param paramsMap 参数map
 */
suspend fun LoginViewModel.getVerifyCodeRequest(paramsMap: LinkedHashMap<String, Any>) {
    toRequestBody(paramsMap).let {
        val result = ApiServices.userApi().sendVerifySms(it)
        if (result.code == 1001) {
            // 请求成功
            isSubmitting.postValue(true)
        } else {
            verifyCodeText.postValue(result.msg)
        }
    }
}
