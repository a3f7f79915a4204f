/*
 * Asks the sign endpoint to sign the prepay ID with the caller's random string and time plus a
 * fixed app ID, and returns the result as a JSONObject. It returns null when the code is not 1001,
 * when the result is null or prints as empty, or when anything throws.
 */
package com.melvitec.metis.util

import android.util.Log
import com.google.gson.Gson
import com.melvitec.metis.ui.viewmodel.BaseViewModel
import org.json.JSONObject
import unnamed.ApiServices

/**
 * 获取微信支付签名
 */
suspend fun getWechatSign(
    randomCode: String,
    time:String,
    prepayId: String
): JSONObject? {
    return try {
        val map = mutableMapOf<String, Any>(
            "appId" to "YOUR_WECHAT_APP_ID",
            "randomCode" to randomCode,
            "time" to "$time",
            "prepayId" to prepayId
        )
        val requestBody = BaseViewModel().toRequestBody(map)

        val res = ApiServices.api().signWechatPay(requestBody)
        Log.d("获取签名", "getWechatSign: $res")
        if (res.code == 1001) {
            val respString = res.result?.toString()
            Log.d("获取签名", "getWechatSign: $respString")
            if (!respString.isNullOrEmpty()) {
                // Gson serializes the result object so JSONObject can parse it.
                val dataJsonObject = JSONObject(Gson().toJson(res.result))
                Log.d("获取签名1", "getWechatSign: $dataJsonObject")
                return  dataJsonObject
            }
        }

        null
    }catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
