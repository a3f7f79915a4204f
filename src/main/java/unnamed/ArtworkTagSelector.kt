package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.R
import com.melvitec.metis.databinding.ItemTagBinding
import com.melvitec.metis.http.beans.ArtworkTag

/**
 * A row of tags the user picks from (feedback type, artwork tags). A tap toggles the tag
 * (MultiActionClickListener): with [singleChoice] only one tag stays selected. Every change
 * reaches [onSelectionChanged] with the selected tags and [onTagClick] with the tapped tag.
 */
class ArtworkTagSelector(
    dataSet: MutableList<ArtworkTag> = ArrayList(),
    private val onTagClick: ((ArtworkTag) -> Unit)? = null
) : RecyclerView.Adapter<TagViewHolder>() {
    var dataSet: MutableList<ArtworkTag> = dataSet
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var singleChoice = false
    val selectedTags = ArrayList<ArtworkTag>()
    var onSelectionChanged: ((List<ArtworkTag>) -> Unit)? = null

    /** Makes the selector single choice (a radio row), as the feedback types are. */
    fun setup() {
        singleChoice = true
    }

    /** Replaces the tags (the ArtworkTags of [items]); the selection is kept only for tags still shown. */
    fun setItems(items: List<*>?) {
        val tags = items?.filterIsInstance<ArtworkTag>().orEmpty()
        selectedTags.retainAll(tags.toSet())
        dataSet = tags.toMutableList()
    }

    /** Selects the shown tags that are in [selected]. */
    fun adjustSelected(selected: List<ArtworkTag>) {
        selectedTags.clear()
        selectedTags.addAll(dataSet.filter { it in selected })
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TagViewHolder(ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = dataSet[position]
        val selected = tag in selectedTags
        holder.binding.tvName.text = tag.tagName
        holder.binding.tvName.setTextColor(ResourceUtils.getColor(if (selected) R.color.white else R.color.color_80))
        holder.binding.tvName.setSolidColor(ResourceUtils.getColor(if (selected) R.color.color_3DC0F3 else R.color.color_F6F7F9))
        holder.binding.root.setOnClickListener {
            MultiActionClickListener(tag, this, holder, 2).onClick(it)
            onTagClick?.invoke(tag)
        }
    }
}
