package unnamed

import android.util.Log

/** Kind 0: the (success, message) result of a daily-task report, which is only logged. */
class ClickAction(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        Log.d("ActivityFragment", "task reported: $p1 $p2")
        return Unit
    }
}
