/*
 * Runs an Alipay payment as a no-argument function. invoke blocks in PayTask.payV2 until the user
 * leaves the Alipay flow, then starts an order check on the IO dispatcher and returns Unit.
 * Because payV2 blocks, invoke should be called off the main thread.
 */
package com.melvitec.metis.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AliPayTask implements Function0<Object> {

    @NotNull
    public final Activity activity;

    @NotNull
    public final String payInfo;

    public AliPayTask(@NotNull Activity activity, @NotNull String str) {
        this.activity = activity;
        this.payInfo = str;
    }

    @Override // Function0
    @NotNull
    public final Object invoke() {
        // The second argument asks the SDK to show its loading view, and the returned result map
        // is discarded.
        new PayTask(this.activity).payV2(this.payInfo, true);
        String str = ALIPayUtils.orderId;
        // Starts a separate IO coroutine that is not awaited, so invoke returns before the order
        // check finishes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ALIPayUtils.INSTANCE.checkOrdeid(cont));
        return Unit.INSTANCE;
    }
}
