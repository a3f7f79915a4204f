/*
 * Holds its own list of VipComment and binds each one to an item_comment row. setItems is the only
 * method shown that changes the list, and each change redraws the whole list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.databinding.ItemCommentBinding
import com.melvitec.metis.http.beans.VipComment

/** The members' comments of VipCenterFragment (item_comment): user, time, title and text. */
class CommentAdapter : RecyclerView.Adapter<BindingHolder<ItemCommentBinding>>() {
    /**
     * Public and mutable, so an edit made directly to this list is not shown until
     * notifyDataSetChanged runs.
     */
    val comments = ArrayList<VipComment>()

    /** Replaces the comments shown. */
    fun setItems(items: List<VipComment>) {
        // Clearing first means passing an empty list leaves no rows.
        comments.clear()
        comments.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = comments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * position indexes comments directly, so it stays below getItemCount.
     */
    override fun onBindViewHolder(holder: BindingHolder<ItemCommentBinding>, position: Int) {
        val comment = comments[position]
        holder.binding.tvUser.text = comment.user
        holder.binding.times.text = comment.time
        holder.binding.tvComment.text = comment.title
        // The body text goes to the view named context, and the title goes to tvComment.
        holder.binding.context.text = comment.desc
    }
}
