/*
 * Loads a list page by page. loadMore starts a next-page request with two PagedCallback handlers
 * unless endReached is set, and in every case returns listData for the caller to observe.
 */
package com.melvitec.metis.ui.fragment;

import androidx.lifecycle.MutableLiveData;

import com.melvitec.metis.ui.viewmodel.BaseViewModel;

import unnamed.PagedCallback;

public final class PagedViewModel extends BaseViewModel {
    public boolean endReached;
    public int pageNumber = 1;
    public final MutableLiveData listData = new MutableLiveData();
    public final MutableLiveData messageData = new MutableLiveData("");

    public final MutableLiveData loadMore() {
        // Once endReached is true, only a fixed message is printed and no request is sent.
        if (this.endReached) {
            System.out.println((Object) "已经到底了");
        } else {
            this.<Object>launchRequest(cont -> PagedViewModelNextPageKt.requestNextPage(this, cont), new PagedCallback(this, 0), new PagedCallback(this, 1));
        }
        return this.listData;
    }
}
