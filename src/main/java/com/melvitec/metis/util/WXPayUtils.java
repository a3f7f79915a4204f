package com.melvitec.metis.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import unnamed.ActivityActionCallback;
import unnamed.ActivityContext;
import unnamed.CoroutineContext2;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineScopes;
import unnamed.MainDispatchers;
import unnamed.PayResultRunnable;
import unnamed.av;
import unnamed.tn0;
import unnamed.yf0;

public final class WXPayUtils {

    /**
     * One static callback; each startWXPay replaces the previous one.
     */
    @Nullable
    public static yf0 payCallback;

    @NotNull
    public static final av scope;

    @NotNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @NotNull
    public static String orderId = "";

    public static IWXAPI api;

    static {
        CoroutineContext2 coroutineContext2 = CoroutineDispatchers.DEFAULT;
        scope = CoroutineScopes.create(MainDispatchers.Main);
    }

    /**
     * Needs appId, partnerId, prepayId, packageValue, nonceStr and timeStamp in the JSON; a
     * missing key throws and the method returns false. The signature comes from str, not from the
     * JSON.
     */
    public static final boolean sendWxPayRequest(JSONObject jSONObject, String str) {
        try {
            PayReq payReq = new PayReq();
            payReq.appId = jSONObject.getString("appId");
            payReq.partnerId = jSONObject.getString("partnerId");
            payReq.prepayId = jSONObject.getString("prepayId");
            payReq.packageValue = jSONObject.getString("packageValue");
            payReq.nonceStr = jSONObject.getString("nonceStr");
            payReq.timeStamp = jSONObject.getString("timeStamp");
            payReq.sign = str;
            Log.e("调用微信支付----", jSONObject.toString());
            IWXAPI iwxapi = api;
            if (iwxapi != null) {
                return iwxapi.sendReq(payReq);
            }
            // When api is unset this branch throws, and an Exception raised here is caught below
            // and reported as false.
            tn0.N("api");
            throw null;
        } catch (Exception e) {
            Log.e("调用微信支付-饿---", e.toString());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The IO check and the main-thread result runnable start independently, with no ordering
     * between them.
     */
    public static void handlePayResult(final int i) {
        Log.d("支付日志", "handlePayResult: " + i);
        kotlinx.coroutines.a.g(CoroutineScopes.create(CoroutineDispatchers.IO), null, new WXPayUtils$handlePayResult$1(2, null), 3);
        mainHandler.post(new PayResultRunnable(i));
    }

    public static void shareTextToWeChat(@NotNull Context context, @NotNull String str, @NotNull String str2, @Nullable String str3, @Nullable ActivityActionCallback activityActionCallback) {
        str.getClass();
        str2.getClass();
        // Creates a new API instance for each share instead of using api.
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        // When WeChat is not installed the callback gets false and a message; with no callback the
        // call just returns.
        if (!createWXAPI.isWXAppInstalled()) {
            if (activityActionCallback != null) {
                activityActionCallback.invoke(Boolean.FALSE, "微信未安装");
                return;
            }
            return;
        }
        WXTextObject wXTextObject = new WXTextObject();
        wXTextObject.text = str2;
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXTextObject;
        wXMediaMessage.title = str;
        wXMediaMessage.description = str2;
        wXMediaMessage.mediaTagName = "活动分享";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Current millis followed by "text", so two shares in the same millisecond get the same
        // transaction id.
        req.transaction = System.currentTimeMillis() + "text";
        req.message = wXMediaMessage;
        // Scene 0 sends to a chat; the timeline variant below uses scene 1.
        req.scene = 0;
        boolean sendReq = createWXAPI.sendReq(req);
        // true means the request was handed to WeChat, not that the share finished; the message is
        // null only on success.
        if (activityActionCallback != null) {
            activityActionCallback.invoke(Boolean.valueOf(sendReq), sendReq ? null : "分享失败");
        }
    }

    public static void shareTextToWeChatTimeline(@NotNull Context context, @NotNull String str, @NotNull String str2, @Nullable String str3, @Nullable ActivityActionCallback activityActionCallback) {
        str.getClass();
        str2.getClass();
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        if (!createWXAPI.isWXAppInstalled()) {
            if (activityActionCallback != null) {
                activityActionCallback.invoke(Boolean.FALSE, "微信未安装");
                return;
            }
            return;
        }
        WXTextObject wXTextObject = new WXTextObject();
        wXTextObject.text = str2;
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXTextObject;
        wXMediaMessage.title = str;
        wXMediaMessage.description = str2;
        wXMediaMessage.mediaTagName = "活动分享";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "text";
        req.message = wXMediaMessage;
        req.scene = 1;
        boolean sendReq = createWXAPI.sendReq(req);
        if (activityActionCallback != null) {
            activityActionCallback.invoke(Boolean.valueOf(sendReq), sendReq ? null : "分享失败");
        }
    }

    public static void startWXPay(@NotNull ActivityContext activityContext, @NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull yf0 function2) {
        str3.getClass();
        // Stored before the launch, so any later payment call replaces this callback.
        payCallback = function2;
        WXPayUtils$startWXPay$2 wXPayUtils$startWXPay$2 = new WXPayUtils$startWXPay$2(str, str2, str3, null, function2, null);
        kotlinx.coroutines.a.g(scope, null, wXPayUtils$startWXPay$2, 3);
    }
}
