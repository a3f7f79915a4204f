package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.databinding.ItemTagBinding

/** One tag of ArtworkTagSelector (item_tag). */
class TagViewHolder(val binding: ItemTagBinding) : RecyclerView.ViewHolder(binding.root)
