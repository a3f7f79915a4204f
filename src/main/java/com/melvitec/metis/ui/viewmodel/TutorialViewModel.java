/*
 * Holds tutorial-page state and loads the banner, the case tags and paged case lists through
 * launchRequest. Callbacks bound to this model receive the results. page and selectedTag are
 * mutable fields kept across calls.
 */
package com.melvitec.metis.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import unnamed.CaseListListener;
import unnamed.DataResultCallback;
import unnamed.ErrorHandler;
import unnamed.LoaderCallback;
import unnamed.TutorialCallback;

public final class TutorialViewModel extends BaseViewModel {
    public final MutableLiveData caseListData;
    public final kotlinx.coroutines.flow.l caseFlow;
    public final kotlinx.coroutines.flow.l loading;
    public final kotlinx.coroutines.flow.l loadingMore;
    public String selectedTag;
    public final kotlinx.coroutines.flow.l tags;
    public final MutableLiveData keyword = new MutableLiveData("");
    /**
     * Pages are counted from 1, and loadCaseList treats page 1 as the start of a fresh list.
     */
    public int page = 1;

    public TutorialViewModel() {
        Boolean bool = Boolean.FALSE;
        this.caseListData = new MutableLiveData();
        this.tags = LoaderCallback.create(null);
        this.caseFlow = LoaderCallback.create(null);
        this.loading = LoaderCallback.create(Boolean.TRUE);
        this.loadingMore = LoaderCallback.create(bool);
        this.selectedTag = "全部";
    }

    public final void loadBanner() {
        // Both callbacks are TutorialCallback instances on this model, told apart by their second
        // argument: 0 for success and 1 for failure.
        launchRequest(new TutorialViewModel$getBanner$1(1, null), new TutorialCallback(this, 0), new TutorialCallback(this, 1));
    }

    public final void loadCaseList(CaseListListener listener) {
        kotlinx.coroutines.flow.l loadingState = this.loading;
        Boolean bool = Boolean.TRUE;
        // Returns without a request unless loading holds TRUE and loadingMore holds FALSE.
        if (((Boolean) loadingState.getValue()).booleanValue()) {
            kotlinx.coroutines.flow.l loadingMoreState = this.loadingMore;
            if (((Boolean) loadingMoreState.getValue()).booleanValue()) {
                return;
            }
            loadingMoreState.k(null, bool);
            // The first page starts from an empty list
            if (this.page == 1) {
                this.caseFlow.j(null);
            }
            // The caller's listener goes to DataResultCallback together with the success result,
            // while failures go to TutorialCallback.
            launchRequest(new TutorialViewModel$getCaseList$1(this, null), new DataResultCallback(this, 16, listener), new TutorialCallback(this, 3));
        }
    }

    public final void loadCaseTags() {
        launchRequest(new TutorialViewModel$getCaseTagList$1(1, null), new TutorialCallback(this, 2), new ErrorHandler(2));
    }
}
