/*
 * Binds question-and-answer items to item_explain rows, one row per item, through the binding each
 * holder carries. setItems copies the given items into the adapter's own list. Later changes to
 * the caller's list therefore do not show until setItems runs again.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.databinding.ItemExplainBinding
import com.melvitec.metis.http.beans.CoinComment

/** The questions and answers about coins shown on BuyCoinFragment (item_explain). */
class PaymentExplainAdapter : RecyclerView.Adapter<BindingHolder<ItemExplainBinding>>() {
    val explains = ArrayList<CoinComment>()

    /** Replaces the questions shown. */
    fun setItems(items: List<CoinComment>) {
        // Clearing first makes a repeated call replace the rows rather than append to them. An
        // empty list leaves no rows.
        explains.clear()
        explains.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = explains.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemExplainBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemExplainBinding>, position: Int) {
        holder.binding.tvQuestion.text = explains[position].question
        holder.binding.tvAnswer.text = explains[position].answer
    }
}
