package unnamed

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * A click on a child view of a list row (the delete / cancel-collect / open buttons); type picks
 * the screen that target is: 0 AdviseFragment, 1 ProfileCollectFragment, 2 ChildListFragment,
 * anything else TutorialSubTypeFragment. The work is in ItemClickListener.onChildClick.
 */
class DeleteListener(
    @JvmField val target: BindingFragment<*>,
    @JvmField val type: Int
) : BaseQuickAdapter.OnItemChildClickListener<Any> {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        ItemClickListener.onChildClick(this, position)
    }
}
