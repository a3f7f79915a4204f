/*
 * Inflates one item_img_txt_tutorial binding per row and fills its two text views from a Tutorial:
 * the title above and deat below.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.databinding.ItemImgTxtTutorialBinding
import com.melvitec.metis.http.beans.Tutorial

/** The picture-and-text lessons of the tutorial tab (item_img_txt_tutorial): lesson and topic. */
class TutorialAdapter : BaseListAdapter() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(ItemImgTxtTutorialBinding.inflate(LayoutInflater.from(context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as BindingHolder<ItemImgTxtTutorialBinding>).binding
        // A null item returns before any text is set, so a recycled row keeps the texts of the
        // item it showed before.
        val tutorial = item as Tutorial? ?: return
        binding.tvTitle.text = tutorial.title
        binding.tvSecTitle.text = tutorial.deat
    }
}
