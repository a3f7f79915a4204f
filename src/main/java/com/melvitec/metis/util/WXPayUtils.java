/*
 * Wraps the WeChat Open SDK for payment and text sharing. startWXPay stores the caller's callback
 * in payCallback and starts the pay coroutine on a main-dispatcher scope. sendWxPayRequest turns a
 * JSON order plus a separate signature into a PayReq and sends it through the static api, which
 * must be assigned beforehand. handlePayResult fans a result code out to an IO coroutine and to a
 * PayResultRunnable posted on the main thread. The two share methods are identical except for the
 * target scene, and each creates its own IWXAPI on every call.
 */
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

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityActionCallback;
import unnamed.PayResultRunnable;

public final class WXPayUtils {

    /**
     * Static, so only one pending payment callback is held, and a second startWXPay replaces the
     * first.
     */
    @Nullable
    public static Function2 payCallback;

    @NotNull
    public static final CoroutineScope scope;

    @NotNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @NotNull
    public static String orderId = "";

    /**
     * Must be assigned before sendWxPayRequest runs; if it is unset, that method throws
     * UninitializedPropertyAccessException, which its own catch turns into false.
     */
    public static IWXAPI api;

    static {
        CoroutineContext coroutineContext2 = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    /**
     * Reads the order fields with getString, so a missing key throws JSONException and the method
     * returns false. The signature comes from str, not from the JSON. A true result only means the
     * SDK accepted the request, not that payment succeeded.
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
            Intrinsics.throwUninitializedPropertyAccessException("api");
            // Not reached, because the line above always throws; it only satisfies the compiler.
            throw null;
        } catch (Exception e) {
            Log.e("调用微信支付-饿---", e.toString());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The IO coroutine and the posted runnable run independently with no ordering between them,
     * and only the runnable receives the code i.
     */
    public static void handlePayResult(final int i) {
        Log.d("支付日志", "handlePayResult: " + i);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> HandlePayResultKt.handlePayResult((Continuation) c));
        mainHandler.post(new PayResultRunnable(i));
    }

    /**
     * When WeChat is missing, nothing is sent and the callback gets (false, "微信未安装"). Otherwise
     * the callback gets (true, null) when the SDK accepts the request, or (false, "分享失败").
     * webpageUrl is not read.
     */
    public static void shareTextToWeChat(@NotNull Context context, @NotNull String title, @NotNull String description, @Nullable String webpageUrl, @Nullable ActivityActionCallback activityActionCallback) {
        title.getClass();
        description.getClass();
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        if (!createWXAPI.isWXAppInstalled()) {
            if (activityActionCallback != null) {
                activityActionCallback.invoke(Boolean.FALSE, "微信未安装");
                return;
            }
            return;
        }
        WXTextObject wXTextObject = new WXTextObject();
        wXTextObject.text = description;
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXTextObject;
        wXMediaMessage.title = title;
        wXMediaMessage.description = description;
        wXMediaMessage.mediaTagName = "活动分享";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds followed by "text", for example
        // "12345text", so it differs across calls made in different milliseconds.
        req.transaction = System.currentTimeMillis() + "text";
        req.message = wXMediaMessage;
        // Sends to a chat; the timeline variant below uses the timeline scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        boolean sendReq = createWXAPI.sendReq(req);
        if (activityActionCallback != null) {
            activityActionCallback.invoke(Boolean.valueOf(sendReq), sendReq ? null : "分享失败");
        }
    }

    /**
     * Same checks, message and callback results as shareTextToWeChat; only the scene differs.
     */
    public static void shareTextToWeChatTimeline(@NotNull Context context, @NotNull String title, @NotNull String description, @Nullable String webpageUrl, @Nullable ActivityActionCallback activityActionCallback) {
        title.getClass();
        description.getClass();
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        if (!createWXAPI.isWXAppInstalled()) {
            if (activityActionCallback != null) {
                activityActionCallback.invoke(Boolean.FALSE, "微信未安装");
                return;
            }
            return;
        }
        WXTextObject wXTextObject = new WXTextObject();
        wXTextObject.text = description;
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXTextObject;
        wXMediaMessage.title = title;
        wXMediaMessage.description = description;
        wXMediaMessage.mediaTagName = "活动分享";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "text";
        req.message = wXMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        boolean sendReq = createWXAPI.sendReq(req);
        if (activityActionCallback != null) {
            activityActionCallback.invoke(Boolean.valueOf(sendReq), sendReq ? null : "分享失败");
        }
    }

    /**
     * Only str3 is null-checked. The callback is stored in payCallback before the coroutine starts
     * and is also passed to it, and the coroutine's fourth argument is always null.
     */
    public static void startWXPay(@NotNull Activity activityContext, @NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull Function2 function2) {
        str3.getClass();
        payCallback = function2;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> StartWXPayKt.startWXPay(str, str2, str3, null, function2, (Continuation) c));
    }
}
