package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.R
import com.melvitec.metis.databinding.ItemTagBinding
import com.melvitec.metis.http.beans.ArtworkTag

/**
 * The tag filter of MoreScratchFragment: a row of tags ([items]); tapping one selects it
 * (single choice after [setup]) and hands the selected tags to [onSelectionChanged], which
 * reloads the works for the first selected tag.
 */
class ScratchListAdapter(
    items: List<ArtworkTag> = ArrayList(),
    private val onSelectionChanged: Function1<*, *>? = null
) : RecyclerView.Adapter<TagViewHolder>() {
    @JvmField
    var items: List<ArtworkTag> = items
    private var singleChoice = false
    private val selected = ArrayList<ArtworkTag>()

    /** Makes the filter single choice. */
    fun setup() {
        singleChoice = true
    }

    /** Replaces the tags shown; the selection is kept for tags still shown. */
    fun setItems(list: List<*>?) {
        items = list?.filterIsInstance<ArtworkTag>().orEmpty()
        selected.retainAll(items.toSet())
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TagViewHolder(ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = items[position]
        val isSelected = tag in selected
        holder.binding.tvName.text = tag.tagName
        holder.binding.tvName.setTextColor(ResourceUtils.getColor(if (isSelected) R.color.white else R.color.color_80))
        holder.binding.tvName.setSolidColor(ResourceUtils.getColor(if (isSelected) R.color.color_3DC0F3 else R.color.color_F6F7F9))
        holder.binding.root.setOnClickListener {
            if (tag in selected) {
                selected.remove(tag)
            } else {
                if (singleChoice) selected.clear()
                selected.add(tag)
            }
            notifyDataSetChanged()
            (onSelectionChanged as Function1<Any?, Any?>?)?.invoke(selected.toList())
        }
    }
}
