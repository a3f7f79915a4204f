/*
 * Runs an Alipay recharge: it asks the server to create an order, pulls the Alipay order string
 * out of the reply and starts an AliPayTask with it on a TaskThread. Later, checkOrdeid asks the
 * server about the stored order and posts a refresh event if the order is confirmed. The two calls
 * share the orderId field, so the check is only meaningful after a payment has started and stored
 * an id.
 */
package com.melvitec.metis.util

import android.app.Activity
import android.util.Log
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.ApiServices
import unnamed.TaskThread

object ALIPayUtils {
    @JvmField
    var orderId: String = ""

    @JvmField
    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Returns at once; the Alipay payment of productId runs as a coroutine on the main scope.
     */
    @JvmStatic
    fun startWXPay(activity: Activity, productType: String, productId: String, atc: Activity, callback: (Boolean, String) -> Unit) {
        // The Activity is passed on as atc, and openId is always null on this path.
        scope.launch { startWXPay("ali_pay", productType, productId, null, atc, callback) }
    }
//支付宝的check
    suspend fun checkOrdeid() {
        try {
            val parms: MutableMap<String, String> = LinkedHashMap()
            parms["appId"] = "YOUR_ALIPAY_APP_ID"
            parms["payWay"] = "ali_pay"
            parms["orderId"] = orderId
            Log.d("获取支付check参数", "获取支付check: $parms")
            val requestBody = BaseViewModel().toRequestBody(parms)
            val baseModel: BaseModel<Any> = ApiServices.getApiService().checkRechargeOrder(requestBody)
            Log.d("获取支付check", "获取支付check: $baseModel")
            // Only code 1001 counts as success; any other code, like any thrown error, is logged
            // and dropped without telling the caller.
            if (baseModel.code == 1001) {
                val result = baseModel.result
                var returnData: String? = null
                if (result != null) {
                    returnData = result.toString()
                }
                Log.d("获取支付check返回", "getWechatSign: $returnData")
                // The refresh event is posted only when the result turns into non-empty text, so a
                // success code with a null result posts nothing.
                if (returnData != null && returnData.isNotEmpty()) {
                    LiveEventBus.get("refresh_vip_coin", String::class.java)
                        .post("refresh_vip_coin")
                }
            }
        } catch (ex: Exception) {
            Log.d("获取支付check异常", "获取支付check异常$ex")
            ex.printStackTrace()
        }
    }

    private suspend fun createOrder(payWay: String, productType: String, productId: String): JSONObject? {
        try {
            val params: MutableMap<String, String> = LinkedHashMap()
            params["payWay"] = payWay
            params["productType"] = productType
            params["productId"] = productId // 商品id

            Log.e("wechat支付", "createOrder: payWay=$payWay, productType=$productType, productId=$productId")

            val requestBody = BaseViewModel().toRequestBody(params)
            val baseModel: BaseModel<Any> = ApiServices.getApiService().createRechargeOrder(requestBody)

            Log.e("wechat支付", baseModel.toString())
            Log.e("wechat支付", baseModel.code.toString())
            if (baseModel.code.toString() == "1001") {
                Log.e("wechat支付1001", baseModel.code.toString())

                val returnData = baseModel.toString()
                Log.e("wechat支付返回", returnData)

                if (returnData.isNotEmpty()) {
                    val data = baseModel.result
                    // The result comes back as a generic object, so it is turned into JSON text
                    // and parsed again. If the result is not a JSON object, for example null
                    // (which becomes "null"), JSONObject throws and the catch returns null.
                    val json = Gson().toJson(data)
                    val jsonObject = JSONObject(json)
                    Log.e("wechat支付返回2", jsonObject.toString())
                    return jsonObject
                }
            }

            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    suspend fun startWXPay(
        payWay: String,
        productType: String,
        productId: String,
        openId: String?,
        atc: Activity,
        callback: ((Boolean, String) -> Unit)? = null
    ) {
        try {
            // The order request runs on the IO dispatcher, because callers launch this function
            // from the main-thread scope.
            val jsonObject = withContext(Dispatchers.IO) {
                createOrder(payWay, productType, productId)
            }
            Log.d("创建订单", jsonObject.toString())

            val prePayExtra = jsonObject?.getString("prePayExtra")
            Log.d("创建订单", prePayExtra.toString())

            val orderId1 = jsonObject?.getString("orderId")
            Log.d("创建订单orderId", orderId1.toString())
            orderId = orderId1.toString()
            // Everything after this needs the creation reply. A null reply or a missing key
            // throws, and the catch below reports the exception message.
            val prepayInfo = JSONObject(prePayExtra)
            Log.d("支付宝创建订单", prepayInfo.toString())

// 确保 `prepayInfo` 包含 `orderStr` 键
            if (prepayInfo.has("orderStr")) {
                val orderStr = prepayInfo.getString("orderStr")
                Log.d("创建订单orderStr", orderStr)

                val alipayTask = AliPayTask(atc, orderStr)
                // The callback is called only on the failure paths in this function, never after
                // the task is started.
                TaskThread(alipayTask).start()
            } else {
                // 处理缺少 orderStr 的情况
                withContext(Dispatchers.Main) {
                    // The callback is invoked on the main dispatcher, so it can touch the UI.
                    callback?.invoke(false, "创建订单失败")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                callback?.invoke(false, "支付异常: ${e.message}")
            }
        }
    }
}
