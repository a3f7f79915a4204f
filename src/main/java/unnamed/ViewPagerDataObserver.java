/*
 * Forwards both data-change and invalidation callbacks from an adapter to the ViewPager, so the
 * pager refreshes its pages in either case.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

/**
 * 适配器数据变化时通知ViewPager刷新
 */
public final class ViewPagerDataObserver extends DataSetObserver {
    public final ViewPager pager;

    public ViewPagerDataObserver(ViewPager pager) {
        super();
        this.pager = pager;
    }

    @Override
    public final void onChanged() {
        pager.dataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        pager.dataSetChanged();
    }
}
