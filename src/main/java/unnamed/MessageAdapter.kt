/*
 * Shows one row per item with two buttons. setItems copies the list in and redraws every row, and
 * each tap reads firstAction or secondAction when it happens.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.databinding.ItemMessageBinding

/**
 * MessageDialog's rows. Each row's pass button runs [firstAction] and its refuse button runs
 * [secondAction], each with the row's item.
 */
class MessageAdapter : RecyclerView.Adapter<MessageAdapter.Holder>() {
    private val items = ArrayList<Any?>()
    /**
     * While an action is null, its button does nothing. The lambdas read these fields at click
     * time, so actions set after binding still apply.
     */
    var firstAction: ((Any?) -> Any?)? = null
    var secondAction: ((Any?) -> Any?)? = null

    class Holder(val binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Any?>) {
        items.clear()
        /**
         * Null elements are accepted and passed as they are to the actions.
         */
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The item is captured at bind time. The listeners are set again on every bind, so a
        // recycled row never reports its previous item.
        val item = items[position]
        holder.binding.tvPass.setOnClickListener { firstAction?.invoke(item) }
        holder.binding.tvRefuse.setOnClickListener { secondAction?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size
}
