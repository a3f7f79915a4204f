/*
 * Checks the order held in WXPayUtils.orderId with the recharge-order check endpoint and, when the
 * code is 1001 and the result is non-empty, posts refresh_vip_coin on LiveEventBus. Nothing is
 * returned and exceptions are only printed, and startWXPay must store the order ID before this
 * runs.
 */
package com.melvitec.metis.util

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.ui.viewmodel.BaseViewModel
import unnamed.ApiServices

suspend fun handlePayResult(
) {
    try {
        val map = mutableMapOf<String, Any>(
            "appId" to "YOUR_WECHAT_APP_ID",
            "payWay" to "wechat_pay",
            "orderId" to WXPayUtils.orderId
        )
        val requestBody = BaseViewModel().toRequestBody(map)

        val res = ApiServices.api().checkRechargeOrder(requestBody)
        Log.d("获取支付check", "获取支付check: $res")
        // Any other code leaves the refresh event unposted.
        if (res.code == 1001) {
            val respString = res.result?.toString()
            Log.d("获取支付check返回", "getWechatSign: $respString")
            if (!respString.isNullOrEmpty()) {
                //支付刷新权限
                LiveEventBus.get("refresh_vip_coin", String::class.java)
                    .post("refresh_vip_coin")
            }
        }

    }catch (e: Exception) {
        e.printStackTrace()
    }
}
