/*
 * Dispatches on caseId to one of several two-argument callbacks, casting target and argument to
 * whatever that case needs. Cases 0 to 2 handle a finished action on an activityInfo item in an
 * ActivityFragment: they record the item id with saveCheckIn, report it through the fragment's
 * model and load the next page. Case 0 does this only when p1 is true, and it first toasts p2 or a
 * fallback text. Any other caseId stores a coroutine context element into an array at a shared
 * counter.
 */
package unnamed

import com.melvitec.metis.http.beans.activityInfo
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ActivityActionCallback(val target: Any?, val caseId : Int, val argument : Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 ->  {
                // Each cast throws ClassCastException if the creator paired this caseId with
                // objects of other types.
                val fg = target as ActivityFragment
                val item = argument as activityInfo
                val result = p1 as Boolean
                val msg = p2 as String?
                ToastUtil.show(
                    msg ?: if (result)
                        "签到成功"
                    else
                        "签到失败"
                )
                // A failed result still shows a toast but leaves the check-in record, the report
                // and the list untouched.
                if (result) {
                    fg.saveCheckIn(item.id)
                    fg.model.reportTask(item.id, ClickAction(0))
                    fg.model.loadNextPage()
                }
            }
            1 -> {
                val fg = target as ActivityFragment
                val item = argument as activityInfo
                val result = p1 as Boolean
                val msg = p2 as String?
                fg.model.reportTask(item.id, ClickAction(0))
                fg.saveCheckIn(item.id)
                fg.model.loadNextPage()
                ToastUtil.show("分享成功")
            }
            2 -> {
                val fg = target as ActivityFragment
                val item = argument as activityInfo
                val result = p1 as Boolean
                val msg = p2 as String?
                fg.model.reportTask(item.id, ClickAction(0))
                fg.saveCheckIn(item.id)
                fg.model.loadNextPage()
                ToastUtil.show("分享成功")
            }

            else -> {
                // folds each context element into the next free slot of the array
                val elements = target as Array<CoroutineContext>
                val idx = argument as Ref.IntRef
                p1 as Unit
                val element = p2 as CoroutineContext.Element
                // The post-increment writes at the current index and then advances the shared
                // IntRef, so calls fill slots 0, 1, 2 in turn; a call after the last slot throws
                // ArrayIndexOutOfBoundsException.
                elements[idx.element++] = element
            }
        }
        return Unit
    }

}
