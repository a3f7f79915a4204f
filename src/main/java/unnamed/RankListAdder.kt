package unnamed

import com.melvitec.metis.http.beans.RankList
import kotlin.jvm.internal.Ref

/**
 * Both cases append the items of p1 (the list a request posted) to the list in listRef; a null
 * value or an immutable list throws.
 */
class RankListAdder(val listRef: Ref.ObjectRef<*>, val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val items = p1 as Collection<RankList>
                val l = listRef.element as MutableList<RankList>
                l.addAll(items)
            }

            else -> {
                val items = p1 as Collection<RankList>
                val l = listRef.element as MutableList<RankList>
                l.addAll(items)
            }
        }
        return Unit
    }

}
