/*
 * Runs the payment flow by creating an order, reading prepay_id from its prePayExtra JSON, getting
 * a signature, filling in the fields the WeChat request needs and passing the object to
 * WXPayUtils.sendWxPayRequest. Network calls run on Dispatchers.IO, and every outcome reaches the
 * callback on Dispatchers.Main with true and null, or false and a message.
 */
package com.melvitec.metis.util

import android.util.Log
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import java.util.UUID

/**
 * 发起支付流程
 */
suspend fun startWXPay(
    payWay: String,
    productType: String,
    productId: String,
    openId: String?,
    callback: ((Boolean, String?) -> Unit)? = null // 结果回调
) {
    try {
        // 1. 创建订单
        val createOrderObject = withContext(Dispatchers.IO) {
            createOrder(
                payWay = payWay,
                productType = productType,
                productId = productId,
            )
        }

        Log.d("创建订单", "${createOrderObject}")

        val prePayExtra = createOrderObject?.getString("prePayExtra")

        Log.d("创建订单", "$prePayExtra")

        val orderId = createOrderObject?.getString("orderId")

        Log.d("创建订单orderId", "$orderId")
        // Kotlin's toString on a null orderId stores the text null, and because this runs before
        // prepay_id is checked, a failed order still overwrites the stored ID.
        WXPayUtils.orderId = orderId.toString()
        // Text that is not a JSON object throws here and ends in the catch block's 支付异常 callback.
        val prepayIdObject = JSONObject(prePayExtra)
        Log.d("创建订单", prepayIdObject.toString())
        if (prepayIdObject.has("prepay_id")) {

            val prepayId = prepayIdObject.getString("prepay_id")

            Log.d("创建订单prepayId", prepayId)

            //生成随机参数
            val randomCode = UUID.randomUUID().toString()
            // The UUID without dashes is a 32-character hex nonce, and the same value is sent to
            // the signer and placed in nonceStr so both match.
            val random = randomCode.replace("-", "")

            // Milliseconds become whole seconds, e.g. 12345678 becomes 12345, and the same text is
            // later reused as timeStamp.
            val timestamp = System.currentTimeMillis() / 1000L
            val time = "$timestamp"

            // 2. 获取微信支付签名
                val wechatSignObject = withContext(Dispatchers.IO) {
                    getWechatSign(
                        random,
                        time,
                        prepayId
                    )
                }

            Log.d("创建订单签名", "$wechatSignObject")

            if (wechatSignObject != null) {
                wechatSignObject.put("appId", "YOUR_WECHAT_APP_ID")
                // getString throws if paySign is missing, which the catch reports as a failure.
                wechatSignObject.put("sign", wechatSignObject.getString("paySign"))
                wechatSignObject.put("prepayId", prepayId)
                wechatSignObject.put("packageValue","Sign=WXPay")
                wechatSignObject.put("partnerId","YOUR_WECHAT_PARTNER_ID")
                wechatSignObject.put("timeStamp", time)
                wechatSignObject.put("nonceStr", random)
                Log.d("创建订单签名---调微信", wechatSignObject.toString())


                // 3. 调起微信支付
                val sign = wechatSignObject.getString("paySign")
                val result = WXPayUtils.sendWxPayRequest(
                    wechatSignObject,sign

                )

                // 4. 回调结果
                withContext(Dispatchers.Main) {
                    callback?.invoke(
                        result,
                        if (!result) "支付失败" else null
                    )
                }
                return
            } else {
                withContext(Dispatchers.Main) {
                    callback?.invoke(false, "获取签名失败")
                }
                return
            }
        } else {
            withContext(Dispatchers.Main) {
                callback?.invoke(false, "创建订单失败")
            }
            return
        }

    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            callback?.invoke(false, "支付异常: ${e.message}")
        }
    }
}
