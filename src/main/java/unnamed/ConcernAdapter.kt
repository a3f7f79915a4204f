/*
 * Binds each ChildFollowerModel that BaseListAdapter hands in to a CornerViewHolder row. The
 * avatar is loaded through Glide with one shared set of options.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvitec.metis.http.beans.ChildFollowerModel

/** The followees of a profile (ProfileCornerFragment): avatar, name, works and fans counts. */
class ConcernAdapter : BaseListAdapter() {
    /**
     * Built from OptionsSupplier(4) on the first bind and reused for every avatar after that.
     */
    private val avatarOptions by lazy(OptionsSupplier(4))

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CornerViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as CornerViewHolder).binding
        // A null item returns early and leaves the recycled row showing its previous contents.
        val child = item as ChildFollowerModel? ?: return
        binding.tvName.text = child.nickname
        binding.tvScratchNum.text = child.artworkCount.toString()
        binding.tvFans.text = child.fansCount.toString()
        Glide.with(context).load(child.avatarUrl).apply(avatarOptions).into(binding.ivAvatar)
    }
}
