/*
 * Posts the bind-phone parameters. On code 1001 it sets isRegistering to true; otherwise it shows
 * the server message as a toast.
 */
package com.melvitec.metis.ui.viewmodel

import unnamed.ApiServices
import unnamed.ToastUtils
import unnamed.AppContext

suspend fun LoginViewModel.bindPhoneRequest(paramsMap: LinkedHashMap<String, Any>) {
    toRequestBody(paramsMap).let {
        val result = ApiServices.userApi().bindPhone(it)
        if (result.code == 1001) {
            // 绑定成功
            isRegistering.postValue(true)
        } else {
            ToastUtils.show(AppContext.get(), result.msg)
        }
    }
}
