package unnamed

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.databinding.ItemBuyListBinding
import com.melvitec.metis.http.beans.BuyListInfo

/**
 * The orders of BuyListFragment (item_buy_list): what was bought, when, and the payment state; an
 * empty view stands in while there are none.
 */
class EmptyAdapter : BaseListAdapter() {
    /** Same as enableEmptyView. */
    fun showEmptyView() = enableEmptyView()

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(ItemBuyListBinding.inflate(LayoutInflater.from(context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as BindingHolder<ItemBuyListBinding>).binding
        val order = item as BuyListInfo? ?: return
        binding.title.text = order.description ?: order.productRelationType
        binding.time.text = DateFormat.format("yyyy-MM-dd HH:mm", order.orderCreateTime)
        binding.tvPass.text = order.payStatus
    }
}
