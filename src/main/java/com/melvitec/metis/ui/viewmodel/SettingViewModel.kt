/*
 * Asks the settings API to delete the user's account and wraps the answer as a Kotlin Result;
 * logoutData carries such a Result to the screen.
 */
package com.melvitec.metis.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melvitec.metis.http.model.BaseModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import unnamed.ApiServices

class SettingViewModel : ViewModel() {
    /** The answer to the account deletion ([getData]); SettingFragment observes it. */
    @JvmField
    val logoutData = MutableLiveData<Result<BaseModel<Any>>>()

    suspend fun getData(): Result<BaseModel<Any>> {
        val data = mutableMapOf<String, Any>()
        // The body is an empty JSON object, "{}".
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaType(), Gson().toJson(data))
        val response = ApiServices.settingApi().deleteAccount(requestBody)
        // 检查响应的正确性
        if (response.code != 1001) {
            return Result.failure(Exception("出错了"))
        }
        return Result.success(response)
    }
}
