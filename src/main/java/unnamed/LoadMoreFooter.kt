package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * The "load more" row under a list: one line saying the next page is loading, that loading failed
 * (a tap retries), or that there are no more pages.
 */
class LoadMoreFooter : TrailingLoadStateAdapter<LoadMoreFooter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder {
        val text = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            val padding = (parent.resources.displayMetrics.density * 12).toInt()
            setPadding(0, padding, 0, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        holder.text.text = when (loadState) {
            is LoadState.Loading -> "加载中…"
            is LoadState.Error -> "加载失败，点击重试"
            is LoadState.NotLoading -> if (loadState.endOfPaginationReached) "没有更多了" else ""
            else -> ""
        }
        holder.text.setOnClickListener {
            if (loadState is LoadState.Error) invokeFailRetry()
        }
    }
}
