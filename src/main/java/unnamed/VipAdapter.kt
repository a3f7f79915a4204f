package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.databinding.ItemBuyVipBinding
import com.melvitec.metis.http.beans.VIPPriceListInfo

/**
 * The VIP offers of VipCenterFragment (item_buy_vip): name, price, original price and description;
 * the offer at [selectedIndex] is shown selected, and a tap hands its index to [listener].
 */
class VipAdapter : RecyclerView.Adapter<BindingHolder<ItemBuyVipBinding>>() {
    var selectedIndex: Any? = 0
    var listener: ((Int) -> Unit)? = null

    /** The offers (a List of VIPPriceListInfo); setting it redraws the list. */
    var vipList: Any? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val offers: List<*>
        get() = vipList as? List<*> ?: emptyList<Any>()

    override fun getItemCount() = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemBuyVipBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemBuyVipBinding>, position: Int) {
        val offer = offers[position] as VIPPriceListInfo? ?: return
        val binding = holder.binding
        binding.tvName.text = offer.title
        binding.tvMoney.text = offer.price.toString()
        binding.tvWholeMoney.text = offer.originalPrice.toString()
        binding.tvTip.text = offer.description
        binding.tvBg.isSelected = position == selectedIndex
        binding.root.setOnClickListener { listener?.invoke(holder.bindingAdapterPosition) }
    }
}
