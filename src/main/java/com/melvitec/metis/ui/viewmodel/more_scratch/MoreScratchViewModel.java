/*
 * Keeps the state behind a screen that lists scratch items: LiveData for local and network lists,
 * tags, the sort label and a loading flag, plus plain string fields for keyword, tag and sort key.
 * Network work (deleting an item, fetching the list, fetching tags) goes through the inherited
 * launchRequest, which each call gives three things: a request block, a MoreScratchCallback2 bound
 * to this view model, and an ErrorHandler. Local database reads skip launchRequest. Both paths
 * read the shared keyword, tag and sort fields rather than taking them as arguments.
 */
package com.melvitec.metis.ui.viewmodel.more_scratch;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.melvitec.metis.http.beans.Options;
import com.melvitec.metis.ui.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.AppContext;
import unnamed.CollectionUtils;
import unnamed.ErrorHandler;
import unnamed.ItemChangeListener;
import unnamed.MoreScratchCallback2;
import unnamed.ToastUtils;

public final class MoreScratchViewModel extends BaseViewModel {

    @NotNull
    public final MutableLiveData scratchData = new MutableLiveData();

    @NotNull
    public String keyword = "";

    @NotNull
    public String tag = "";

    /**
     * Starts at the same key as the most-likes option in sortOptions; keys use the form
     * field_direction.
     */
    @NotNull
    public String sortKey = "likeCount_desc";

    @NotNull
    public final MutableLiveData sortLabel = new MutableLiveData("默认排序");

    /**
     * Each option pairs a display label with a sort key, and the default option carries an empty
     * key.
     */
    @NotNull
    public final ArrayList sortOptions = CollectionUtils.arrayListOf(new Options[]{new Options("默认排序", ""), new Options("最新发布", "createTime_desc"), new Options("最早发布", "createTime_asc"), new Options("最多点赞", "likeCount_desc"), new Options("最少点赞", "likeCount_asc"), new Options("最多收藏", "collectCount_desc"), new Options("最少收藏", "collectCount_asc"), new Options("最多浏览", "watchCount_desc"), new Options("最少浏览", "watchCount_asc")});

    @NotNull
    public final MutableLiveData netScratchData = new MutableLiveData();

    @NotNull
    public final MutableLiveData tagData = new MutableLiveData();

    @NotNull
    public final ItemChangeListener repository;

    @NotNull
    public final MutableLiveData loading;

    /**
     * Throws NullPointerException if AppContext has no context yet, so the application context
     * must be set before this view model is built.
     */
    public MoreScratchViewModel() {
        Context context = AppContext.getContext();
        Objects.requireNonNull(context);
        this.repository = new ItemChangeListener(context);
        this.loading = new MutableLiveData(Boolean.FALSE);
    }

    public final void delScratch(@NotNull String str) {
        // getClass() is used only for its implicit null check, so a null id fails here and not
        // inside the coroutine.
        str.getClass();
        launchRequest(new MoreScratchViewModel$delScratch$1(this, str, null), new MoreScratchCallback2(this, 2), new ErrorHandler(11));
    }

    public final void getDbData() {
        // Hands the block to viewModelScope, which the lifecycle library cancels when this view
        // model is cleared, and bypasses launchRequest's callback and error handler.
        kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), null, new MoreScratchViewModel$getDbData$1(this, null), 3);
    }

    public final void getNetScratch() {
        ToastUtils.init(AppContext.getContext());
        launchRequest(new MoreScratchViewModel$getNetScratch$1(this, null), new MoreScratchCallback2(this, 1), new ErrorHandler(10));
    }

    public final void getTags() {
        launchRequest(new MoreScratchViewModel$getTags$1(1, null), new MoreScratchCallback2(this, 0), new ErrorHandler(9));
    }
}
