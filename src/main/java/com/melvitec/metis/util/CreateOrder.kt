/*
 * Sends the pay way, product type and product ID to the recharge-order endpoint and returns the
 * response's result as a JSONObject. It returns null when the code is not 1001 or anything throws;
 * the result is turned into JSON text by Gson and reparsed.
 */
package com.melvitec.metis.util

import android.util.Log
import com.google.gson.Gson
import com.melvitec.metis.ui.viewmodel.BaseViewModel
import org.json.JSONObject
import unnamed.ApiServices

/**
 * 创建微信订单
 */
suspend fun createOrder(
    payWay: String,      // 支付方式
    productType: String, // 商品类型
    productId: String    // 商品 ID
): JSONObject? {
    return try {
        // 构建请求参数
        val map = mutableMapOf<String, Any>(
            "payWay" to payWay,
            "productType" to productType,
            "productId" to productId
        )


        Log.e("wechat支付","createOrder: payWay=$payWay, productType=$productType, productId=$productId")

        // 转换为请求体
        val requestBody = BaseViewModel().toRequestBody(map)

        // 发起请求
        val res = ApiServices.api().createRechargeOrder(requestBody)
        Log.e("wechat支付",res.toString())
        Log.e("wechat支付",res.code.toString())
        // The code is compared as text, so it passes whenever its string form is 1001.
        if (res.code .toString() == "1001") {
            Log.e("wechat支付1001",res.code.toString())
            val respString = res.toString()
            Log.e("wechat支付返回",respString)
            if (!respString.isEmpty()) {
                // 提取 data 字段并转为 JSONObject
                val dataJsonObject = JSONObject(Gson().toJson(res.result))
                Log.e("wechat支付返回2",dataJsonObject.toString())
                return  dataJsonObject
            }
        }

        // Reached when the code differs from 1001 or the response prints as empty.
        null // 返回 null 表示失败
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

}
