package unnamed

import android.util.Log

/**
 * The failure handler of a launched request: logs the ApiException's message under the request's
 * code (2 FirstPageViewModel.getCaseList, 7 loginByWechat, 8 loginByQQ).
 */
class SimpleCallback(val code: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        Log.e("SimpleCallback", "request $code failed: ${(p1 as? Exception)?.message}")
        return Unit
    }
}
