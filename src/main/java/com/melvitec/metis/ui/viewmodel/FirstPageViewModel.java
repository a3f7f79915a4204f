/*
 * Holds the home page's data as LiveData and loads it. Each loader passes a request block and a
 * pair of handlers to launchRequest. The handlers are FirstPageCallback objects with a distinct
 * number for each use, 0 to 10, each number appearing once. Each loader only starts its request,
 * so calling several in a row, as a refresh does, starts independent requests that may finish in
 * any order.
 */
package com.melvitec.metis.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import unnamed.CommonUtils;
import unnamed.FirstPageCallback;
import unnamed.SimpleCallback;
import unnamed.tn0;

import com.melvitec.metis.util.DataStoreUtils;

public final class FirstPageViewModel extends BaseViewModel {
    public final MutableLiveData bannerList = new MutableLiveData();
    public final MutableLiveData titleText;
    public final MutableLiveData isRefreshing;
    public final MutableLiveData scratchName;
    public final MutableLiveData childIdText;
    public final MutableLiveData caseList;
    public final MutableLiveData myScratchList;
    public final MutableLiveData rankingList;
    public final MutableLiveData weekMonthRanking;
    public final MutableLiveData searchKeyword;
    public final MutableLiveData newsKeyword;
    public final MutableLiveData newsList;
    public final MutableLiveData newsTotal;

    public FirstPageViewModel() {
        // Flags start false and text fields start empty; list fields have no value until a request
        // fills them.
        Boolean bool = Boolean.FALSE;
        this.titleText = new MutableLiveData("");
        this.isRefreshing = new MutableLiveData(bool);
        this.scratchName = new MutableLiveData("");
        new MutableLiveData(bool);
        new MutableLiveData("");
        this.childIdText = new MutableLiveData("");
        this.caseList = new MutableLiveData();
        this.myScratchList = new MutableLiveData();
        this.rankingList = new MutableLiveData();
        this.weekMonthRanking = new MutableLiveData();
        this.searchKeyword = new MutableLiveData("");
        this.newsKeyword = new MutableLiveData("");
        this.newsList = new MutableLiveData();
        this.newsTotal = new MutableLiveData();
    }

    public final void deleteScratch(String scratchId) {
        // Handlers 10 and 1 get the outcome of deleting the scratch with this id.
        launchRequest(new FirstPageViewModel$deleteScratch$1(this, scratchId, null), new FirstPageCallback(this, 10), new FirstPageCallback(this, 1));
    }

    public final void getBanner() {
        launchRequest(new FirstPageViewModel$getBanner$1(1, null), new FirstPageCallback(this, 0), new FirstPageCallback(this, 2));
    }

    public final void getCaseList() {
        // Failure goes to SimpleCallback(2), which, unlike the FirstPageCallback handlers, is not
        // given this view model.
        launchRequest(new FirstPageViewModel$getCaseList$1(this, null), new FirstPageCallback(this, 7), new SimpleCallback(2));
    }

    public final void getMyScratch() {
        // An uninitialized dataStore ends the call with an exception before any request is made.
        if (CommonUtils.dataStore == null) {
            tn0.N("dataStore");
            throw null;
        }
        // Without a stored child id no request starts, and myScratchList keeps whatever value it
        // last had.
        if (!TextUtils.isEmpty(DataStoreUtils.readString("childId"))) {
            launchRequest(new FirstPageViewModel$getMyScratch$1(this, null), new FirstPageCallback(this, 5), new FirstPageCallback(this, 6));
        }
    }

    public final void getWeekAndMonthBankList() {
        // A fixed marker is printed to standard output before the request starts; getNews does the
        // same.
        System.out.println((Object) "--获取榜单--");
        launchRequest(new FirstPageViewModel$getWeekAndMonthBankList$1(1, null), new FirstPageCallback(this, 3), new FirstPageCallback(this, 4));
    }

    public final void getNews() {
        System.out.println((Object) "--获取新闻--");
        launchRequest(new FirstPageViewModel$newsgetlist$1(this, null), new FirstPageCallback(this, 8), new FirstPageCallback(this, 9));
    }
}
