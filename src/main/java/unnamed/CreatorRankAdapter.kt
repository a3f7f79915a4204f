package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvitec.metis.R
import com.melvitec.metis.databinding.ItemCreatorBinding
import com.melvitec.metis.http.beans.RankCreators

/**
 * The creator rank (RankListFragment type 3): places 1 to 3 show a medal, later places their number;
 * each row shows the creator's avatar, name and likes.
 */
class CreatorRankAdapter : BaseListAdapter() {
    private val avatarOptions by lazy(OptionsSupplier(4))

    /**
     * Told of a tapped creator: a function gets the creator (RankCreators); a ConfirmListener is
     * confirmed, and can read the creator from [clickedCreator].
     */
    var itemClickListener: Any? = null

    /** The creator tapped last. */
    var clickedCreator: RankCreators? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(ItemCreatorBinding.inflate(LayoutInflater.from(context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as BindingHolder<ItemCreatorBinding>).binding
        // The rank page lists RankCreators; the home rank row lists creators (name and followers).
        val creator = item as? RankCreators
        if (creator != null) {
            binding.tvName.text = creator.nickname
            binding.tvLike.text = creator.likesCount.toString()
            Glide.with(context).load(creator.avatarUrl).apply(avatarOptions).into(binding.ivAvatar)
        } else {
            val homeCreator = item as? com.melvitec.metis.http.beans.creator ?: return
            binding.tvName.text = homeCreator.nickname
            binding.tvLike.text = (homeCreator.followersCount ?: 0).toString()
        }
        if (position < 3) {
            binding.ivRank.visibility = View.VISIBLE
            binding.ivRank.setImageResource(
                when (position) {
                    0 -> R.drawable.ic_rank_first
                    1 -> R.drawable.ic_rank_second
                    else -> R.drawable.ic_rank_third
                }
            )
            binding.ivRankTit.text = ""
        } else {
            binding.ivRank.visibility = View.INVISIBLE
            binding.ivRankTit.text = (position + 1).toString()
        }
        binding.root.setOnClickListener {
            clickedCreator = creator ?: return@setOnClickListener
            when (val listener = itemClickListener) {
                is ConfirmListener -> listener.onConfirm()
                is Function1<*, *> -> (listener as Function1<Any?, Any?>).invoke(creator)
            }
        }
    }
}
