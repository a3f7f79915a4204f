package unnamed

import android.view.View
import android.widget.PopupWindow
import com.chad.library.adapter4.BaseQuickAdapter
import com.melvitec.metis.http.beans.SB3

/**
 * A tap on a row of an artwork's popup menu (see [MultiActionClickListener]): closes the popup and
 * hands the row index with the artwork to the list adapter's listener, which opens the detail page
 * (0), the editor (1) or the delete confirmation (2). [kind] is the code the caller passes (0).
 */
class ToolbarItemClickListener(
    val window: PopupWindow,
    val adapter: MyScratchAdapter,
    val artwork: SB3,
    val kind: Int
) : BaseQuickAdapter.OnItemClickListener<Any> {
    override fun onClick(toolbarAdapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        window.dismiss()
        adapter.listener.invoke(position, artwork)
    }
}
