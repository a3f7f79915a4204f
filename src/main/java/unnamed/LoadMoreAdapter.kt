package unnamed

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * The "load more" footer of a list (BaseRecyclerViewAdapterHelper 4's trailing load-state
 * adapter): reaching the end of the list, or tapping retry after a failure, runs [onLoadMore].
 */
class LoadMoreAdapter {
    val trailingAdapter = LoadMoreFooter()

    var onLoadMore: (() -> Unit)? = null
        set(value) {
            field = value
            trailingAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    value?.invoke()
                }

                override fun onFailRetry() {
                    value?.invoke()
                }
            })
        }
}
