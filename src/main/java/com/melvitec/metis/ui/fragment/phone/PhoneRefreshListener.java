/*
 * Reloads the phone home page on pull-to-refresh. The first-page view model fetches cases, week
 * and month rankings and news, and also the user's own scratches when a child id is stored.
 * refreshData then runs after these requests have been started, not after they finish.
 */
package com.melvitec.metis.ui.fragment.phone;

import com.melvitec.metis.util.DataStoreUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CommonUtils;

public final class PhoneRefreshListener implements OnRefreshListener {
    public final PhoneFirstPageFragment fragment;

    public PhoneRefreshListener(PhoneFirstPageFragment phoneFirstPageFragment) {
        this.fragment = phoneFirstPageFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // dataStore must be initialized before the stored child id can be read; otherwise the
        // refresh ends here with an exception.
        if (CommonUtils.dataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
            throw null;
        }
        String childId = DataStoreUtils.readString("childId");
        PhoneFirstPageFragment phoneFirstPageFragment = this.fragment;
        // An empty stored id, meaning no child has been chosen, skips the scratch request.
        // getMyScratch performs the same check itself.
        if (childId.length() > 0) {
            phoneFirstPageFragment.getFirstPageViewModel().getMyScratch();
        }
        phoneFirstPageFragment.getFirstPageViewModel().getCaseList();
        phoneFirstPageFragment.getFirstPageViewModel().getWeekAndMonthBankList();
        phoneFirstPageFragment.getFirstPageViewModel().getNews();
        phoneFirstPageFragment.refreshData();
    }
}
