package unnamed

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The pictures attached to a feedback (AdviseFragment): each row shows one picked image with a
 * delete button; an empty Uri is the "add a picture" cell, shown without image and delete button.
 * [clickHandler] gets a tap on a row (view, position, item); [setOnChildClick] wires a child view.
 */
class ImageAdapter : RecyclerView.Adapter<AdviseSnapshotViewHolder>() {
    val dataSet = ArrayList<Uri>()
    var clickHandler: ((View, Int, Any) -> Unit)? = null
    private val childClicks = HashMap<Int, (View, Int) -> Unit>()

    /** Replaces the pictures shown. */
    fun setItems(items: List<Uri>) {
        dataSet.clear()
        dataSet.addAll(items)
        notifyDataSetChanged()
    }

    /** Calls [listener] with the row's view and position when its child view [viewId] is tapped. */
    fun setOnChildClick(viewId: Int, listener: (View, Int) -> Unit) {
        childClicks[viewId] = listener
    }

    override fun getItemCount() = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AdviseSnapshotViewHolder(parent)

    override fun onBindViewHolder(holder: AdviseSnapshotViewHolder, position: Int) {
        val uri = dataSet[position]
        val isAddCell = uri.toString().isEmpty()
        holder.binding.ivDel.visibility = if (isAddCell) View.GONE else View.VISIBLE
        if (isAddCell) {
            holder.binding.ivSnapshot.setImageDrawable(null)
        } else {
            Glide.with(holder.itemView).load(uri).into(holder.binding.ivSnapshot)
        }
        holder.itemView.setOnClickListener { clickHandler?.invoke(it, holder.bindingAdapterPosition, dataSet[holder.bindingAdapterPosition]) }
        childClicks.forEach { (viewId, listener) ->
            holder.itemView.findViewById<View>(viewId)?.setOnClickListener { listener(holder.itemView, holder.bindingAdapterPosition) }
        }
    }
}
