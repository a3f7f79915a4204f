package unnamed

import android.util.Log

/**
 * The failure handler the view models hand to launchRequest; logs the ApiException's message
 * under the request's code (each request has its own).
 */
class ErrorHandler(val code: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        Log.e("ErrorHandler", "request $code failed: ${(p1 as? Exception)?.message}")
        return Unit
    }
}
