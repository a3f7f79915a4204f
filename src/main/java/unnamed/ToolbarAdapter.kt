package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.beans.ToolbarItemModel

/**
 * Rows of the artwork popup menu (popup_window_artwork_toolbar): each [ToolbarItemModel] shows its
 * label and, when it has one, its icon (adapter_popup_toolbar_artwork through
 * [ArtworkPopupViewHolder]). The divider separates a row from the one above, so the first row has
 * none.
 */
class ToolbarAdapter : BaseListAdapter() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ArtworkPopupViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as ArtworkPopupViewHolder).binding
        val model = item as ToolbarItemModel
        binding.tvText.text = model.label
        val icon = model.iconResource
        if (icon != null) {
            binding.ivIcon.setImageResource(icon)
            binding.ivIcon.visibility = View.VISIBLE
        } else {
            binding.ivIcon.visibility = View.GONE
        }
        binding.divider.visibility = if (position == 0) View.GONE else View.VISIBLE
    }
}
