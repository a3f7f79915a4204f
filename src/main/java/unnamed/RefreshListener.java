package unnamed;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListener implements LoadMoreListener, RefreshLayoutCallback {
    public final ChildListFragment fragment;

    public RefreshListener(ChildListFragment childListFragment) {
        this.fragment = childListFragment;
    }

    /**
     * Load-more and pull-to-refresh both call refresh on the list view model.
     */
    @Override
    public void onLoadMore(SmartRefreshLayout smartRefreshLayout) {
        this.fragment.getListViewModel().refresh();
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.fragment.getListViewModel().refresh();
    }
}
