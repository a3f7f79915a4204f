/*
 * Binds each row of a profile's fans list: a ViewBinding holder is inflated per row, and on bind a
 * ChildFollowerModel item fills the name and both counts while Glide loads its avatar.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvitec.metis.databinding.ItemMyFansBinding
import com.melvitec.metis.http.beans.ChildFollowerModel

/** The fans of a profile (ProfileFansFragment): avatar, name, works and fans counts. */
class FansAdapter : BaseListAdapter() {
    /**
     * Built on first use and shared by every row's avatar load.
     */
    private val avatarOptions by lazy(OptionsSupplier(4))

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(ItemMyFansBinding.inflate(LayoutInflater.from(context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as BindingHolder<ItemMyFansBinding>).binding
        // On a null item the bind returns early, so a recycled holder keeps its earlier texts.
        val child = item as ChildFollowerModel? ?: return
        binding.tvName.text = child.nickname
        binding.tvScratchNum.text = child.artworkCount.toString()
        binding.tvFans.text = child.fansCount.toString()
        Glide.with(context).load(child.avatarUrl).apply(avatarOptions).into(binding.ivAvatar)
    }
}
