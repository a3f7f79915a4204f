package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The pictures attached to a feedback (AdviseFragment): each row shows one picked image with a
 * delete button; an empty Uri is the "add a picture" cell, shown without image and delete button.
 * A tap on the add cell goes to the OnItemClickListener, a tap on a picture to [clickHandler]
 * (view, position, item); [setOnChildClick] wires a child view.
 */
class ImageAdapter : BaseQuickAdapter<Any, AdviseSnapshotViewHolder>() {
    val dataSet = ArrayList<Uri>()
    var clickHandler: ((View, Int, Any) -> Unit)? = null

    /** The rows are [dataSet]; setting them (Java's setItems) replaces the pictures shown. */
    override var items: List<Any>
        get() = super.items
        set(value) {
            if (value !== dataSet) {
                dataSet.clear()
                dataSet.addAll(value.filterIsInstance<Uri>())
            }
            super.items = dataSet
            notifyDataSetChanged()
        }

    /** Replaces the pictures shown (under another JVM name than the items property's setter). */
    @JvmName("replaceItems")
    fun setItems(list: List<Uri>) {
        items = list
    }

    /** Calls [listener] with the tapped view and the row's position when its child view [viewId] is tapped. */
    fun setOnChildClick(viewId: Int, listener: (View, Int) -> Unit) {
        addOnItemChildClickListener(viewId) { _, view, position -> listener(view, position) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = AdviseSnapshotViewHolder(parent)

    override fun onBindViewHolder(holder: AdviseSnapshotViewHolder, position: Int, item: Any?) {
        val isAddCell = item.toString().isEmpty()
        holder.binding.ivDel.visibility = if (isAddCell) View.GONE else View.VISIBLE
        if (isAddCell) {
            holder.binding.ivSnapshot.setImageDrawable(null)
        } else {
            Glide.with(holder.itemView).load(item).into(holder.binding.ivSnapshot)
        }
    }

    override fun onItemClick(v: View, position: Int) {
        val item = dataSet[position]
        if (item.toString().isEmpty()) super.onItemClick(v, position) else clickHandler?.invoke(v, position, item)
    }
}
