/*
 * Binds each collected artwork from a MyCollectItem item. The avatar and name come from the single
 * child given at construction, so every row shows the same child next to its own cover, title and
 * date.
 */
package unnamed

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvitec.metis.databinding.ItemMyCollectBinding
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.http.beans.MyCollectItem

/**
 * The collected artworks of a profile (ProfileCollectFragment): cover, title, collect date and the
 * profile child's avatar and name. [tabName] is the profile's tab ("my" for one's own profile).
 */
class CollectAdapter(private val child: Child?, private val tabName: String) : BaseListAdapter() {
    /**
     * Both option sets are built once, on first use, from OptionsSupplier and then shared by all
     * rows.
     */
    private val coverOptions by lazy(OptionsSupplier(3))
    private val avatarOptions by lazy(OptionsSupplier(4))

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(ItemMyCollectBinding.inflate(LayoutInflater.from(context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as BindingHolder<ItemMyCollectBinding>).binding
        val collect = item as MyCollectItem? ?: return
        binding.tvDescription.text = collect.title
        binding.tvTime.text = DateFormat.format("yyyy-MM-dd", collect.collectTime)
        Glide.with(context).load(collect.coverUrl).apply(coverOptions).into(binding.ivCover)
        // With a null child the name is set to null, which a TextView shows as empty, and Glide is
        // handed a null model for the avatar.
        binding.tvName.text = child?.nickname
        Glide.with(context).load(child?.avatarUrl).apply(avatarOptions).into(binding.ivAvatar)
    }
}
