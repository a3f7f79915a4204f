package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Paging by scrolling for CircleNewsFragment ([kind] numbered the merged class): when the list
 * cannot scroll further down, the next page of news is asked for (PagedViewModel stops at the end).
 */
class RecyclerScrollListener(private val kind: Int, private val fragment: CircleNewsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            fragment.repository.loadMore()
        }
    }
}
