package unnamed;

import com.melvitec.metis.util.WXPayUtils;

import kotlin.jvm.functions.Function2;

/** Reports WeChat's pay answer (errCode 0 is paid) to WXPayUtils.payCallback on the main thread. */
public final class PayResultRunnable implements Runnable {
    public final int code;

    public PayResultRunnable(int code) {
        this.code = code;
    }

    @Override
    public void run() {
        Function2 callback = WXPayUtils.payCallback;
        if (callback != null) {
            callback.invoke(code == 0, code == 0 ? null : "支付失败");
        }
    }
}
