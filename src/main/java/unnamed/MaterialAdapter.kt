/*
 * Shows a list of attachments. setData copies the given list into the adapter's own items, and
 * each bound row loads its picture from fileAccessUrl with Glide and numbers it from 1.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvitec.metis.databinding.ItemMaterialAttachmentBinding
import com.melvitec.metis.http.beans.MaterialAttachment

/** The attachments of a material in BuyMaterialDialog: each one's picture and its number. */
class MaterialAdapter : RecyclerView.Adapter<MaterialAdapter.Holder>() {
    private val items = ArrayList<MaterialAttachment>()

    class Holder(val binding: ItemMaterialAttachmentBinding) : RecyclerView.ViewHolder(binding.root)

    /** Replaces the shown attachments; null shows none. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<MaterialAttachment>?) {
        // Clearing first means a null list empties the adapter. Adding copies the elements, so
        // later changes to the caller's list do not reach the adapter.
        items.clear()
        if (list != null) items.addAll(list)
        // Every row is redrawn, because no per-item change is tracked.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemMaterialAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        Glide.with(holder.binding.ivSnapshot).load(item.fileAccessUrl).into(holder.binding.ivSnapshot)
        // The numbers are 1-based, so position 0 shows 1.
        holder.binding.tvNum.text = (position + 1).toString()
    }

    override fun getItemCount(): Int = items.size
}
