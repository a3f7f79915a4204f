package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The app's list adapter base (BaseRecyclerViewAdapterHelper 4's BaseQuickAdapter) with the
 * helpers its screens call: setData/setList replace the rows, addData appends a page, dataSet is
 * the live row list, enableEmptyView shows the empty view set by setEmptyView when there are no
 * rows, setChildClickListener wires a click on a child view of every row.
 */
abstract class BaseListAdapter(items: List<Any> = emptyList()) :
    BaseQuickAdapter<Any, RecyclerView.ViewHolder>(items) {

    /** The rows, as a list that edits the adapter's own (call notifyDataSetChanged after a change). */
    val dataSet: MutableList<Any>
        get() = (items as? MutableList<Any>) ?: items.toMutableList().also { items = it }

    /** Replaces all rows; null clears them. */
    fun setData(list: List<Any?>?) {
        submitList(list?.filterNotNull())
    }

    /** Same as [setData]. */
    fun setList(list: List<Any?>?) = setData(list)

    /** Appends rows, e.g. the next page. */
    fun addData(list: Collection<*>) {
        addAll(list.filterNotNull())
    }

    /** Shows the state (empty) view while there are no rows. */
    fun enableEmptyView() {
        isStateViewEnable = true
    }

    /** Same as [enableEmptyView]. */
    fun applyEmptyView() = enableEmptyView()

    /** Same as [enableEmptyView]. */
    fun enableEmpty() = enableEmptyView()

    /** Gets the item of a tapped row (besides any OnItemClickListener). */
    var onItemClick: Function1<*, *>? = null
        set(value) {
            field = value
            // BaseQuickAdapter wires row taps (onItemClick below) only while an OnItemClickListener is set.
            if (value != null && getOnItemClickListener() == null) setOnItemClickListener { _, _, _ -> }
        }

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(v: android.view.View, position: Int) {
        super.onItemClick(v, position)
        (onItemClick as Function1<Any?, Any?>?)?.invoke(getItem(position))
    }

    /** Inflates [layoutId] as the empty view. */
    fun setEmptyView(context: android.content.Context, layoutId: Int) {
        setStateViewLayout(context, layoutId)
    }

    /** The listeners set by [setChildClickListener], by child view id (ItemClickListener reads them). */
    @JvmField
    val childClickListeners = android.util.SparseArray<OnItemChildClickListener<*>>()

    /** Calls [listener] when the child view [viewId] of a row is clicked. */
    @Suppress("UNCHECKED_CAST")
    fun setChildClickListener(viewId: Int, listener: OnItemChildClickListener<*>) {
        childClickListeners.put(viewId, listener)
        addOnItemChildClickListener(viewId, listener as OnItemChildClickListener<Any>)
    }
}
