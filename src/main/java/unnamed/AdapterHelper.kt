package unnamed

import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * A list adapter joined with its "load more" footer (BaseRecyclerViewAdapterHelper 4's
 * QuickAdapterHelper); the RecyclerView gets [adapter], the joined one.
 */
class AdapterHelper private constructor(content: BaseQuickAdapter<*, *>, footer: TrailingLoadStateAdapter<*>) {
    constructor(content: BaseQuickAdapter<*, *>, footer: LoadMoreAdapter) : this(content, footer.trailingAdapter)

    constructor(content: BaseQuickAdapter<*, *>, footer: HelperConfig) : this(content, footer.trailingAdapter)

    private val helper = QuickAdapterHelper.Builder(content).setTrailingLoadStateAdapter(footer).build()

    val trailingAdapter: TrailingLoadStateAdapter<*> = footer

    /** The list and its footer, for RecyclerView.setAdapter. */
    val adapter: ConcatAdapter
        get() = helper.adapter

    /** Same as [adapter]. */
    val baseQuickAdapter: ConcatAdapter
        get() = helper.adapter

    /** The footer's state: loading, failed, or not loading (with or without more pages). */
    var trailingLoadState: LoadState
        get() = helper.trailingLoadState
        set(value) {
            helper.trailingLoadState = value
        }
}
