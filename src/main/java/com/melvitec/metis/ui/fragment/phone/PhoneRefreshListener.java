package com.melvitec.metis.ui.fragment.phone;

import androidx.lifecycle.LifecycleOwnerKt;

import com.melvitec.metis.util.DataStoreUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtils;
import unnamed.LoadMoreListener;
import unnamed.tn0;

public final class PhoneRefreshListener implements LoadMoreListener {
    public final PhoneFirstPageFragment fragment;

    public PhoneRefreshListener(PhoneFirstPageFragment phoneFirstPageFragment) {
        this.fragment = phoneFirstPageFragment;
    }

    @Override // unnamed.LoadMoreListener
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        // readString below runs only when dataStore is set; otherwise this ends in a
        // NullPointerException.
        if (CommonUtils.dataStore == null) {
            tn0.N("dataStore");
            throw null;
        }
        String childId = DataStoreUtils.readString("childId");
        PhoneFirstPageFragment phoneFirstPageFragment = this.fragment;
        // Scratch data needs a selected child, so an empty id skips that request. The other three
        // lists load regardless.
        if (childId.length() > 0) {
            phoneFirstPageFragment.getFirstPageViewModel().getMyScratch();
        }
        phoneFirstPageFragment.getFirstPageViewModel().getCaseList();
        phoneFirstPageFragment.getFirstPageViewModel().getWeekAndMonthBankList();
        phoneFirstPageFragment.getFirstPageViewModel().getNews();
        kotlinx.coroutines.a.g(LifecycleOwnerKt.getLifecycleScope(phoneFirstPageFragment), null, new PhoneFirstPageFragment$refreshData$1(phoneFirstPageFragment, null), 3);
    }
}
