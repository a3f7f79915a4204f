package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.ui.fragment.MyFragment
import kotlinx.coroutines.launch

/**
 * MyFragment's event-bus observers: [kind] 0 another child was chosen (its profile is loaded),
 * 1 the child's works changed, 2 a follow changed (followees reload from page 1), 3 the account
 * logged out (the profile reloads for no child).
 */
class EventObserver<T>(private val fragment: MyFragment, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> {
                viewModel.childId = (value as Child).childId
                fragment.lifecycleScope.launch { viewModel.loadChildInfo() }
            }
            2 -> {
                viewModel.followeePage = 1
                viewModel.hasMoreFollowees.value = true
                viewModel.loadFollowees()
            }
            else -> fragment.lifecycleScope.launch { viewModel.loadChildInfo() }
        }
    }
}
