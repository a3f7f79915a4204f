/*
 * Holds its own list, filled by setItems, and binds each row position to the element at that
 * position, inflating one item_group_manager row per element.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.databinding.ItemGroupManagerBinding

/** ManagerGroupDialog's member rows; each shows its item in the name field. */
class GroupMemberAdapter : RecyclerView.Adapter<GroupMemberAdapter.Holder>() {
    private val items = ArrayList<Any?>()

    class Holder(val binding: ItemGroupManagerBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Any?>) {
        // The given list is copied, not kept, so later changes to the caller's list show only
        // after another setItems call.
        items.clear()
        items.addAll(list)
        // Any row may have changed, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemGroupManagerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item shows as the text "null", since Kotlin's toString on a null receiver returns
        // that.
        holder.binding.name.text = items[position].toString()
    }

    override fun getItemCount(): Int = items.size
}
