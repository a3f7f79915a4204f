package unnamed

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvitec.metis.database.entity.SB3SaveRecord
import com.melvitec.metis.databinding.ItemLocalScratchBinding
import com.melvitec.metis.databinding.ItemNetworkScrachBinding
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.ui.viewmodel.more_scratch.MoreScratchViewModel
import java.lang.ref.WeakReference

/**
 * A grid of works: built with the screen's view model it lists the works saved on the device
 * (SB3SaveRecord rows of its tagData; LocalScratchFragment, item_local_scratch); built with a
 * callback it lists the works (SB3) on
 * the server (ScratchListFragment, item_network_scrach), and the row's "more" button hands the
 * work to that callback; a tap on such a row hands the work to [itemListener].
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

    /** Built with the view model, the rows are its tagData (the local list notifies after each load). */
    @Suppress("UNCHECKED_CAST")
    override var items: List<Any>
        get() = if (viewModelRef != null) viewModelRef.get()?.tagData?.value as List<Any>? ?: emptyList() else super.items
        set(value) {
            super.items = value
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when (val binding = (holder as BindingHolder<*>).binding) {
            is ItemLocalScratchBinding -> {
                val record = item as SB3SaveRecord? ?: return
                binding.tvName.text = record.scratchName
                binding.tvTime.text = DateFormat.format("yyyy-MM-dd", record.time ?: 0L)
                Glide.with(context).load(record.screenUrl).apply(coverOptions).into(binding.ivScratch)
            }

            is ItemNetworkScrachBinding -> {
                val work = item as SB3? ?: return
                val time = DateFormat.format("yyyy-MM-dd", work.updateTime)
                binding.tvName.text = work.title
                binding.tvDescription.text = work.desc
                binding.tvTime.text = time
                Glide.with(context).load(work.coverUrl).apply(coverOptions).into(binding.ivCover)
                binding.ivMore.setOnClickListener { (moreCallback as Function1<Any?, Any?>?)?.invoke(work) }
                holder.itemView.setOnClickListener { (itemListener as Function1<Any?, Any?>?)?.invoke(work) }
            }
        }
    }
}
