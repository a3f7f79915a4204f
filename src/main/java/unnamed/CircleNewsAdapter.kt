/*
 * Binds each news row from a newsList item; the holder, the context and the list of items come
 * from BaseListAdapter. onCreateViewHolder inflates the row and onBindViewHolder fills its text
 * and cover.
 */
package unnamed

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvitec.metis.databinding.ItemCircleNewsBinding
import com.melvitec.metis.http.beans.newsList

/** The news of the circle tab (CircleNewsFragment): cover, title, summary, publisher and date. */
class CircleNewsAdapter : BaseListAdapter() {
    /**
     * Built on first use from OptionsSupplier(3) and then shared by every row's cover load.
     */
    private val coverOptions by lazy(OptionsSupplier(3))

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(ItemCircleNewsBinding.inflate(LayoutInflater.from(context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as BindingHolder<ItemCircleNewsBinding>).binding
        // A null item returns before any view is set, and a non-null item of another type throws
        // ClassCastException.
        val news = item as newsList? ?: return
        binding.tvTitle.text = news.title
        binding.tvContent.text = news.desc
        binding.tvOrigin.text = news.publisherName
        binding.tvTime.text = DateFormat.format("yyyy-MM-dd", news.publishTime)
        Glide.with(context).load(news.newsCoverUrl).apply(coverOptions).into(binding.ivImg)
    }
}
