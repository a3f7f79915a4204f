/*
 * Stand-in for the Alipay SDK's PayTask (not served by any registry). As any billing stand-in it
 * never takes money: payV2 answers at once that the user left the payment (resultStatus 6001),
 * or 4000 (failed) when there is no order string, so every order stays unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo == null || orderInfo.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("memo", "Payment failed: no order");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "Payment cancelled by the user");
        }
        result.put("result", "");
        return result;
    }
}
