package unnamed

import androidx.fragment.app.FragmentManager
import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation.TransactionDelegate
import me.yokeyword.fragmentation.queue.Action

/**
 * Fragmentation's queued load of several root fragments into one container: all are added, the
 * first is shown and the others hidden (the pages a tab bar then switches between).
 */
class LoadRootAction(
    private val transactions: TransactionDelegate,
    manager: FragmentManager,
    private val targetManager: FragmentManager,
    private val roots: Array<SupportFragment?>,
    private val containerId: Int
) : Action(ACTION_LOAD, manager) {
    override fun run() {
        transactions.loadRoots(targetManager, containerId, 0, roots)
    }
}
