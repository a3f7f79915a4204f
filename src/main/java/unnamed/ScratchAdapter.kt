package unnamed

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvitec.metis.databinding.ItemLocalScratchBinding
import com.melvitec.metis.databinding.ItemNetworkScrachBinding
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.ui.viewmodel.more_scratch.MoreScratchViewModel
import java.lang.ref.WeakReference

/**
 * A grid of works (SB3): built with the screen's view model it lists the works saved on the
 * device (LocalScratchFragment, item_local_scratch); built with a callback it lists the works on
 * the server (ScratchListFragment, item_network_scrach), and the row's "more" button hands the
 * work to that callback. A tap on a row hands the work to [itemListener].
 */
class ScratchAdapter private constructor(
    private val viewModelRef: WeakReference<MoreScratchViewModel>?,
    private val moreCallback: Function1<*, *>?
) : BaseListAdapter() {
    constructor(viewModelRef: WeakReference<MoreScratchViewModel>) : this(viewModelRef, null)

    constructor(moreCallback: Function1<*, *>) : this(null, moreCallback)

    var itemListener: Function1<*, *>? = null

    private val coverOptions by lazy(OptionsSupplier(3))

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewModelRef != null) {
            BindingHolder(ItemLocalScratchBinding.inflate(inflater, parent, false))
        } else {
            BindingHolder(ItemNetworkScrachBinding.inflate(inflater, parent, false))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val work = item as SB3? ?: return
        val time = DateFormat.format("yyyy-MM-dd", work.updateTime)
        when (val binding = (holder as BindingHolder<*>).binding) {
            is ItemLocalScratchBinding -> {
                binding.tvName.text = work.title
                binding.tvDescription.text = work.desc
                binding.tvTime.text = time
                Glide.with(context).load(work.coverUrl ?: work.coverPath).apply(coverOptions).into(binding.ivScratch)
            }

            is ItemNetworkScrachBinding -> {
                binding.tvName.text = work.title
                binding.tvDescription.text = work.desc
                binding.tvTime.text = time
                Glide.with(context).load(work.coverUrl).apply(coverOptions).into(binding.ivCover)
                binding.ivMore.setOnClickListener { (moreCallback as Function1<Any?, Any?>?)?.invoke(work) }
            }
        }
        holder.itemView.setOnClickListener { (itemListener as Function1<Any?, Any?>?)?.invoke(work) }
    }
}
