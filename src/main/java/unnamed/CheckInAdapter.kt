package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.databinding.ItemActivityBinding
import com.melvitec.metis.http.beans.activityInfo

/**
 * The daily tasks of ActivityFragment; a task whose id is in checkedIds shows as done, and a
 * click on its state goes to clickHandler (ActivityClickHandler: the task and its position).
 * [listener] is the fragment's mark of a task done today.
 */
class CheckInAdapter : RecyclerView.Adapter<CheckInAdapter.Holder>() {
    private val items = mutableListOf<activityInfo>()
    var listener: ((activityInfo) -> Unit)? = null
    var clickHandler: Function2<Any?, Any?, Any?>? = null
    val checkedIds = mutableSetOf<String>()

    class Holder(val binding: ItemActivityBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    /** Shows [list] in place of the tasks shown so far. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<activityInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvTitle.text = item.taskName
        holder.binding.tvContent.text = item.taskDesc
        holder.binding.tvState.text = if (item.id in checkedIds) "已完成" else "去完成"
        holder.binding.tvState.setOnClickListener { clickHandler?.invoke(item, position) }
    }
}
