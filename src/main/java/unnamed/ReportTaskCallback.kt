package unnamed

import com.melvitec.metis.http.model.BaseModel
import com.unicom.common.net.model.ApiException

/**
 * Forwards a task report's outcome to callback as (success, message): kind 0 maps the response
 * (code 200 is success), any other kind the ApiException.
 */
class ReportTaskCallback(val callback: (Any?, Any?) -> Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val res = p1 as BaseModel<*>
                callback(res.code == 200, res.msg)
            }
            else -> callback(false, (p1 as ApiException).message)
        }
        return Unit
    }
}
