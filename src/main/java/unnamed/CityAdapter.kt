/*
 * setList copies the cities into a private list and redraws every row. A tap reports the city
 * found at the row's position when it is tapped, not the one bound earlier.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.databinding.ItemCityBinding

/** AddressDialog's list of cities; a tap on a row goes to [onItemClickListener]. */
class CityAdapter : RecyclerView.Adapter<CityAdapter.Holder>() {
    private val items = ArrayList<CityBean>()

    /** Gets the tapped row's view, its city and its position. */
    var onItemClickListener: ((View?, CityBean, Int) -> Unit)? = null

    class Holder(val binding: ItemCityBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<CityBean>) {
        items.clear()
        /**
         * Because the cities are copied, later changes to the caller's list do not reach the
         * adapter until setList is called again.
         */
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val city = items[position]
        holder.binding.tvCity.text = city.name
        holder.binding.root.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            // NO_POSITION means the row is being removed, or the data changed and layout has not
            // caught up, so the tap is dropped rather than reporting a stale city.
            if (pos != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(v, items[pos], pos)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
