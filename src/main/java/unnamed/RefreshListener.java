/*
 * Hands both refresh-layout callbacks to the ChildListFragment given at construction.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final ChildListFragment fragment;

    public RefreshListener(ChildListFragment childListFragment) {
        this.fragment = childListFragment;
    }

    /**
     * Load-more and pull-to-refresh both call loadList on the list view model.
     */
    @Override
    public void onLoadMore(RefreshLayout smartRefreshLayout) {
        // The RefreshLayout argument is ignored, and the view model is looked up on each call
        // rather than cached.
        this.fragment.getListViewModel().loadList();
    }

    @Override
    public void onRefresh(RefreshLayout smartRefreshLayout) {
        this.fragment.getListViewModel().loadList();
    }
}
