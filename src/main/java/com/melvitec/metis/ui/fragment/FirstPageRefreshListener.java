/*
 * Pull-to-refresh handler for FirstPageFragment that asks its view model to reload each section of
 * the page and then refreshes the fragment's own data. The personal section is fetched only when a
 * child id is stored.
 */
package com.melvitec.metis.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

import com.melvitec.metis.util.DataStoreUtils;

public final class FirstPageRefreshListener implements OnRefreshListener {
    public final FirstPageFragment fragment;

    public FirstPageRefreshListener(FirstPageFragment FirstPageFragment) {
        super();
        this.fragment = FirstPageFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Only an empty string counts as logged out here; a null read does not equal "" and so
        // still triggers getMyScratch.
        boolean isUnlogin = Intrinsics.areEqual(DataStoreUtils.readString("childId"), "");
        if (!isUnlogin) {
            this.fragment.getViewModel().getMyScratch();
        }
        // Banner, cases, rankings and news are loaded whether or not a child is logged in.
        this.fragment.getViewModel().getBanner();
        this.fragment.getViewModel().getCaseList();
        this.fragment.getViewModel().getWeekAndMonthBankList();
        this.fragment.getViewModel().getNews();
        this.fragment.refreshData();
    }
}
