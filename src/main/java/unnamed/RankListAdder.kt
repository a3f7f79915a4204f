package unnamed

import com.melvitec.metis.http.beans.RankList
import kotlin.jvm.internal.Ref

/**
 * Both cases append p1 to the list in listRef; a non-RankList value or an immutable list throws.
 */
class RankListAdder(val listRef: Ref.ObjectRef<*>, val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val item = p1 as RankList
                val l = listRef.element as MutableList<RankList>
                l.add(item)
            }

            else -> {
                val item = p1 as RankList
                val l = listRef.element as MutableList<RankList>
                l.add(item)
            }
        }
        return Unit
    }

}
