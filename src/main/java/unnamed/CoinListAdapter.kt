/*
 * Fills each ledger row from a CoinInfo item. It formats createTime with Android's DateFormat and
 * puts a sign chosen by direction before the amount.
 */
package unnamed

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.databinding.ItemCoinBinding
import com.melvitec.metis.http.beans.CoinInfo

/** The coin ledger of CoinFragment (item_coin): what the coins were for, when, and the amount (+ in, - out). */
class CoinListAdapter : BaseListAdapter() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(ItemCoinBinding.inflate(LayoutInflater.from(context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as BindingHolder<ItemCoinBinding>).binding
        // A null item returns before any view of the row is set.
        val entry = item as CoinInfo? ?: return
        binding.title.text = entry.description
        binding.time.text = DateFormat.format("yyyy-MM-dd HH:mm", entry.createTime)
        // Only direction "out" gives a minus, and any other value, null included, gives a plus, so
        // an amount whose text is 5 shows as -5 or +5.
        binding.tvPass.text = (if (entry.direction == "out") "-" else "+") + entry.amount
    }
}
