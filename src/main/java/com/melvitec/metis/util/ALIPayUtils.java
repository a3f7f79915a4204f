/*
 * Holds shared payment state for the Alipay flow: a coroutine scope created on the main dispatcher
 * and the current order id. startWXPay packages its arguments, tagged "ali_pay", into a coroutine
 * block and starts it in that shared scope. AliPayTask later reads orderId once the payment screen
 * returns.
 */
package com.melvitec.metis.util;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

import unnamed.ActivityContext;
import unnamed.CoroutineContext2;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineScopes;
import unnamed.MainDispatchers;
import unnamed.av;
import unnamed.yf0;

public final class ALIPayUtils {

    @NotNull
    public static final av scope;

    /**
     * Static and mutable, so only one order id is tracked at a time, and a new payment overwrites
     * the previous one.
     */
    @NotNull
    public static String orderId = "";

    static {
        new Handler(Looper.getMainLooper());
        CoroutineContext2 coroutineContext2 = CoroutineDispatchers.DEFAULT;
        scope = CoroutineScopes.create(MainDispatchers.Main);
    }

    public static void startWXPay(@NotNull ActivityContext activityContext, @NotNull String str, @NotNull String str2, @NotNull ActivityContext activityContext2, @NotNull yf0 function2) {
        // Null check on the second string only; the first is passed through without one.
        str2.getClass();
        ALIPayUtils$startWXPay$2 aLIPayUtils$startWXPay$2 = new ALIPayUtils$startWXPay$2("ali_pay", str, str2, null, activityContext2, function2, null);
        // Runs on the shared main-dispatcher scope, which is never cancelled here, so the block
        // outlives the calling activity.
        kotlinx.coroutines.a.g(scope, null, aLIPayUtils$startWXPay$2, 3);
    }
}
