/*
 * Drives an artwork detail page: it loads the detail, and the response handler for that request
 * goes on to load the author child and the interaction info. It also starts collect, follow, like
 * and behaviour requests through launchRequest. Several actions compare the shown child's id with
 * the childId held in DataStoreUtils, to stop users from collecting or following their own work.
 * Those checks throw when CommonUtils.dataStore is uninitialised. The comparisons only mean
 * something once child has been filled, normally by the detail response, because a missing child
 * gives a null id.
 */
package com.melvitec.metis.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.melvitec.metis.http.beans.Child;
import com.melvitec.metis.util.DataStoreUtils;

import unnamed.AppContext;
import unnamed.CommonUtils;
import unnamed.ErrorHandler;
import unnamed.Intrinsics;
import unnamed.ScratchSuccessCallback;
import unnamed.ToastUtils;

public final class ScratchDetailViewModel extends BaseViewModel {
    /**
     * isCollected decides in collectAdd whether a request is sent or a warning is shown;
     * isFollowing gates checkFollower.
     */
    public boolean isCollected;
    public boolean isFollowing;
    public boolean isLoadingDetail;
    public String childId = "";
    public final MutableLiveData detail = new MutableLiveData();
    public final MutableLiveData likeCount = new MutableLiveData();
    public final MutableLiveData collectCount = new MutableLiveData();
    public final MutableLiveData child = new MutableLiveData();
    public final MutableLiveData updateHistory = new MutableLiveData();
    public final MutableLiveData interactionInfo = new MutableLiveData();
    public final MutableLiveData liked = new MutableLiveData(Boolean.FALSE);

    /**
     * Static, and takes the model explicitly. It sends a collect request only when the artwork
     * belongs to someone else and isCollected is false. Otherwise it shows a toast or a warning
     * and sends nothing.
     */
    public static void collectAdd(ScratchDetailViewModel scratchDetailViewModel) {
        Child child = (Child) scratchDetailViewModel.child.getValue();
        // Before child is loaded this id is null, and the equality check below then matches only
        // when the stored childId is null too.
        String childId = child != null ? child.getChildId() : null;
        if (CommonUtils.dataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
            throw null;
        }
        if (Intrinsics.areEqual(childId, DataStoreUtils.readString("childId"))) {
            ToastUtils.showToast(AppContext.get(), "无法收藏自己的作品");
        } else {
            if (!scratchDetailViewModel.isCollected) {
                scratchDetailViewModel.launchRequest(new ScratchDetailViewMode$collectAdd$1(scratchDetailViewModel, null), new ScratchSuccessCallback(scratchDetailViewModel, 8), new ErrorHandler(27));
                return;
            }
            ToastUtils.showWarning(AppContext.get(), "已经收藏过了");
        }
    }

    /**
     * Makes no ownership or isCollected check, unlike collectAdd.
     */
    public static void collectRemove(ScratchDetailViewModel scratchDetailViewModel) {
        scratchDetailViewModel.launchRequest(new ScratchDetailViewMode$collectRemove$1(scratchDetailViewModel, null), new ScratchSuccessCallback(scratchDetailViewModel, 7), new ErrorHandler(26));
    }

    public static void uploadBehavior(ScratchDetailViewModel scratchDetailViewModel, String type) {
        Child child = (Child) scratchDetailViewModel.child.getValue();
        String childId = child != null ? child.getChildId() : null;
        if (CommonUtils.dataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
            throw null;
        }
        if (Intrinsics.areEqual(childId, DataStoreUtils.readString("childId"))) {
            ToastUtils.showToast(AppContext.get(), "");
        }
        // The request is sent whether or not the ids above matched, and ActionCallback receives
        // the same type string for handling the response.
        scratchDetailViewModel.launchRequest(new ScratchDetailViewMode$uploadBehavior$1(scratchDetailViewModel, type, null), new ActionCallback(type, 0, scratchDetailViewModel), new ErrorHandler(19));
    }

    public final void checkCollect() {
        Child child = (Child) this.child.getValue();
        String childId = child != null ? child.getChildId() : null;
        if (CommonUtils.dataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
            throw null;
        }
        // Skipped for one's own work, and also when no childId is stored; TextUtils.isEmpty treats
        // a null and an empty value the same.
        if (!Intrinsics.areEqual(childId, DataStoreUtils.readString("childId"))) {
            if (CommonUtils.dataStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                throw null;
            }
            if (TextUtils.isEmpty(DataStoreUtils.readString("childId"))) {
                return;
            }
            launchRequest(new ScratchDetailViewMode$checkCollect$1(this, null), new ScratchSuccessCallback(this, 5), new ErrorHandler(24));
        }
    }

    public final void checkFollower() {
        if (this.isFollowing) {
            Child child = (Child) this.child.getValue();
            String childId = child != null ? child.getChildId() : null;
            if (CommonUtils.dataStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                throw null;
            }
            if (Intrinsics.areEqual(childId, DataStoreUtils.readString("childId"))) {
                return;
            }
            launchRequest(new ScratchDetailViewMode$checkFollower$1(this, null), new ScratchSuccessCallback(this, 4), new ErrorHandler(22));
        }
    }

    public final void addFollower() {
        Child child = (Child) this.child.getValue();
        String childId = child != null ? child.getChildId() : null;
        if (CommonUtils.dataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
            throw null;
        }
        if (Intrinsics.areEqual(childId, DataStoreUtils.readString("childId"))) {
            ToastUtils.showError(AppContext.get(), "不能关注本人");
            return;
        }
        launchRequest(new ScratchDetailViewMode$childFollowerAdd$1(this, null), new ScratchSuccessCallback(this, 6), new ErrorHandler(25));
    }

    public final void removeFollower() {
        // Unlike addFollower, this sends its request without comparing ids.
        launchRequest(new ScratchDetailViewMode$childFollowerRemove$1(this, null), new ScratchSuccessCallback(this, 1), new ErrorHandler(18));
    }

    public final void loadUpdateHistory() {
        launchRequest(new ScratchDetailViewMode$getArtworkUpdateHistoryList$1(this, null), new ScratchSuccessCallback(this, 0), new ErrorHandler(23));
    }

    public final void loadDetail() {
        // ResponseHandler kind 0 posts the detail fields and then requests the child and the
        // interaction info, so child becomes available only after this response.
        launchRequest(new ScratchDetailViewMode$getScratchDetail$1(this, null), new ResponseHandler(this, 0), new ErrorHandler(28));
    }

    public final void checkLiked(String artworkId) {
        // Built from the view-model scope and the artwork id; unlike the other methods, it does
        // not go through launchRequest.
        kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), null, new ScratchDetailViewMode$isArtworkLikedByUser$1(this, artworkId, null), 3);
    }
}
