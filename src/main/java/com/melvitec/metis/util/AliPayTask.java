package com.melvitec.metis.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import org.jetbrains.annotations.NotNull;

import unnamed.ActionBlock;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineScopes;
import unnamed.UnitValue;

public final class AliPayTask implements ActionBlock {

    @NotNull
    public final Activity activity;

    @NotNull
    public final String payInfo;

    public AliPayTask(@NotNull Activity activity, @NotNull String str) {
        this.activity = activity;
        this.payInfo = str;
    }

    @Override // unnamed.ActionBlock
    @NotNull
    public final Object invoke() {
        // payV2 blocks until the payment flow returns, so this must not run on the main thread;
        // the order check starts only after it returns.
        new PayTask(this.activity).payV2(this.payInfo, true);
        String str = ALIPayUtils.orderId;
        // The check runs on a new IO scope that is not tied to the activity.
        kotlinx.coroutines.a.g(CoroutineScopes.create(CoroutineDispatchers.IO), null, new ALIPayUtils$checkOrdeid$1(2, null), 3);
        return UnitValue.INSTANCE;
    }
}
