/*
 * Turns a sign-in response or failure into a success flag plus a message and hands both to the
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.melvitec.metis.http.model.BaseModel;
import com.unicom.common.net.model.ApiException;

/**
 * kind 0 maps a response model and any other kind maps an ApiException; both report to the
 * callback and return Unit.
 */
public final class SignInCallback implements Function1 {
    public final int kind;
    public final ActivityActionCallback callback;

    public SignInCallback(ActivityActionCallback activityActionCallback, int i) {
        kind = i;
        callback = activityActionCallback;
    }

    @Override
    public final Object invoke(Object p1) {
        BaseModel result;
        switch (this.kind) {
            case 0:
                result = (BaseModel) p1;
                // Throws NullPointerException on a null model before the callback is reached.
                result.getClass();
                // Only code 200 counts as success and sends the fixed success text; any other code
                // sends the server's message, or a fixed failure text when that message is null.
                if (result.getCode() == 200) {
                    String msg = "\u7b7e\u5230\u6210\u529f";
                    callback.invoke(true, msg);
                } else {
                    String serverMsg = result.getMsg();
                    callback.invoke(false, serverMsg == null ? "\u7b7e\u5230\u5931\u8d25" : serverMsg);
                }
                return Unit.INSTANCE;
            default:
                ApiException apiException = (ApiException) p1;
                // A null exception throws here; otherwise its message, which may be null, is
                // reported as a failure.
                apiException.getClass();
                callback.invoke(false, apiException.getMessage());
                return Unit.INSTANCE;
        }
    }
}
