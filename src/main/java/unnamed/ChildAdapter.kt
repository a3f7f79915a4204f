package unnamed

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvitec.metis.R
import com.melvitec.metis.databinding.ItemSwitchUserBinding
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * SwitchUserDialog's rows: one per child (avatar, name, delete, edit) and, last, the blank entry
 * that offers "add child". A tap marks the row as [selectedPosition]; the dialog's confirm acts on
 * it. Delete asks the view model to remove the child, edit opens the edit-child dialog.
 */
class ChildAdapter(
    /** The marked row; -1 marks none. */
    var selectedPosition: Int,
    val viewModelRef: WeakReference<LoginViewModel>?
) : RecyclerView.Adapter<ChildAdapter.Holder>() {
    private val items = ArrayList<Child>()

    class Holder(val binding: ItemSwitchUserBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Child>) {
        if (list !== items) {
            items.clear()
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemSwitchUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        val child = items[position]
        // The blank entry (no id) is the "add child" row.
        val isAddRow = TextUtils.isEmpty(child.childId)
        binding.groupAdd.visibility = if (isAddRow) View.VISIBLE else View.GONE
        binding.groupUser.visibility = if (isAddRow) View.GONE else View.VISIBLE
        if (!isAddRow) {
            binding.tvName.text = child.nickname
            Glide.with(binding.ivAvatar).load(child.avatarUrl).placeholder(R.drawable.ic_default_avatar)
                .into(binding.ivAvatar)
            binding.ivDel.setOnClickListener(ThrottledClickListener(Ref.LongRef(), child, this))
            binding.tvEdit.setOnClickListener {
                ChildDialogHelper.show(it.context, child, viewModelRef)
            }
        }
        if (position == selectedPosition) {
            binding.tvBg.h(ResourceUtils.getColor(R.color.color_19FF8D1A))
            binding.tvBg.i(ResourceUtils.getColor(R.color.color_FFFF8D1A))
        } else {
            binding.tvBg.h(ResourceUtils.getColor(R.color.color_F6F7F9))
            binding.tvBg.i(ResourceUtils.getColor(R.color.color_trans))
        }
        binding.root.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION && pos != selectedPosition) {
                selectedPosition = pos
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
