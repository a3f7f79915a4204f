package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.databinding.ItemRechargeBinding
import com.melvitec.metis.http.beans.VIPPriceListInfo

/**
 * The coin packs of BuyCoinFragment (item_recharge): price and original price; the pack at
 * [currentPosition] is shown selected. A tap selects the pack and then tells [listener] (a
 * function of the position, or a ConfirmListener).
 */
class RechargeAmountAdapter : RecyclerView.Adapter<BindingHolder<ItemRechargeBinding>>() {
    var currentPosition = -1
    var previousPosition = -1
    var listener: Any? = null
    val packs = ArrayList<VIPPriceListInfo>()

    /** Replaces the packs shown. */
    fun setItems(items: List<VIPPriceListInfo>) {
        packs.clear()
        packs.addAll(items)
        notifyDataSetChanged()
    }

    /** Selects the pack at [position] and redraws the old and the new selection. */
    fun setSelectedPosition(position: Int) {
        previousPosition = currentPosition
        currentPosition = position
        if (previousPosition >= 0) notifyItemChanged(previousPosition)
        if (currentPosition >= 0) notifyItemChanged(currentPosition)
    }

    override fun getItemCount() = packs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingHolder<ItemRechargeBinding>, position: Int) {
        val pack = packs[position]
        holder.binding.tvRechargeMoney.text = pack.title
        holder.binding.originalPrice.text = pack.originalPrice.toString()
        holder.binding.tvBg.isSelected = position == currentPosition
        holder.binding.root.setOnClickListener {
            setSelectedPosition(holder.bindingAdapterPosition)
            when (val l = listener) {
                is ConfirmListener -> l.onConfirm()
                is Function1<*, *> -> (l as Function1<Any?, Any?>).invoke(holder.bindingAdapterPosition)
            }
        }
    }
}
