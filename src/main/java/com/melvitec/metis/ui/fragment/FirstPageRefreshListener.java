package com.melvitec.metis.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.Intrinsics;
import unnamed.LoadMoreListener;

import com.melvitec.metis.util.DataStoreUtils;

public final class FirstPageRefreshListener implements LoadMoreListener {
    public final FirstPageFragment fragment;

    public FirstPageRefreshListener(FirstPageFragment FirstPageFragment) {
        super();
        this.fragment = FirstPageFragment;
    }

    @Override
    public final void onLoadMore(SmartRefreshLayout smartRefreshLayout) {
        // Only a childId exactly equal to "" skips the child refresh; a null value still
        // refreshes.
        boolean isUnlogin = Intrinsics.areEqual(DataStoreUtils.getDataStore("childId"), "");
        if (!isUnlogin) {
            this.fragment.getViewModel().refreshChildData();
        }
        // Page, list and status data are refreshed whether or not a child is stored.
        this.fragment.getViewModel().refreshPageData();
        this.fragment.getViewModel().refreshListData();
        this.fragment.getViewModel().refreshStatusData();
        kotlinx.coroutines.a.g(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, new FirstPageFragment$refreshData$1(this.fragment, null), 3);
    }
}
