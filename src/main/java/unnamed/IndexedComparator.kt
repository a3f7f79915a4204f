package unnamed

import com.melvitec.metis.http.beans.SB3

/**
 * Orders artworks (SB3) for the "more works" sort menu; kind picks the key and direction:
 * 18 createTime, 19 likeCount, 20 collectCount, 21 watchCount ascending, and 22 to 25 the same keys
 * descending.
 */
class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val x = a as SB3
        val y = b as SB3
        return when (kind) {
            18 -> x.createTime.compareTo(y.createTime)
            19 -> x.likeCount.compareTo(y.likeCount)
            20 -> x.collectCount.compareTo(y.collectCount)
            21 -> x.watchCount.compareTo(y.watchCount)
            22 -> y.createTime.compareTo(x.createTime)
            23 -> y.likeCount.compareTo(x.likeCount)
            24 -> y.collectCount.compareTo(x.collectCount)
            else -> y.watchCount.compareTo(x.watchCount)
        }
    }
}
