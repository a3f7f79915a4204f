package unnamed

/**
 * Collects what the phone home page's lists deliver into one shared list, as RankListAdder does
 * for the tablet page: [kind] 0 (banners) and 1 (news) both append the value received.
 */
class ListCallback(private val kind: Int, private val list: MutableList<Any>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value != null) list.add(value)
    }
}
