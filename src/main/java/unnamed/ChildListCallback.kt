package unnamed

/**
 * The observers of ChildListFragment (the works of the profile child): [kind] 0 gets the works and
 * shows them, 1 the login state (logged out clears the list, logged in reloads it), 2 the child list
 * (a change of children reloads the works).
 */
class ChildListCallback(private val fragment: ChildListFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.adapter?.setData(value as List<Any?>?)
            1 -> if (value == true) fragment.getListViewModel().getMyScratch(1) else fragment.adapter?.setData(null)
            else -> fragment.getListViewModel().getMyScratch(1)
        }
    }
}
