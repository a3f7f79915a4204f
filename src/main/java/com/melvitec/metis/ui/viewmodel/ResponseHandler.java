/*
 * Handles a successful detail response for one of two view models, chosen by kind, by reading the
 * result as SB3 and posting its fields into that model's LiveData. For the scratch-detail model it
 * then starts two follow-up requests keyed by the artwork's childId. For the web model it records
 * the childId, marks the page loaded and may request subscriptions.
 */
package com.melvitec.metis.ui.viewmodel;

import com.melvitec.metis.http.beans.Child;
import com.melvitec.metis.http.beans.SB3;
import com.melvitec.metis.http.model.BaseModel;
import com.melvitec.metis.util.DataStoreUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CallbackDispatcher;
import unnamed.CommonUtils;
import unnamed.ErrorHandler;

public final class ResponseHandler implements Function1 {
    // 0: detail response of ScratchDetailViewModel, otherwise of WebScratchModel
    public final int kind;
    public final BaseViewModel viewModel;

    public ResponseHandler(BaseViewModel baseViewModel, int i) {
        this.kind = i;
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseViewModel baseViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                ScratchDetailViewModel scratchDetailViewModel = (ScratchDetailViewModel) baseViewModel;
                // The detail value is posted before the first cast to SB3, so a result of another
                // type still reaches detail before a ClassCastException stops the rest.
                BaseModel baseModel = (BaseModel) obj;
                scratchDetailViewModel.detail.postValue(baseModel.getResult());
                scratchDetailViewModel.likeCount.postValue(((SB3) baseModel.getResult()).getLikeCount());
                scratchDetailViewModel.collectCount.postValue(((SB3) baseModel.getResult()).getCollectCount());
                String childId = ((SB3) baseModel.getResult()).getChildId();
                // detail, likeCount and collectCount are already posted at this point, so a null
                // childId throws NullPointerException only after those updates and before either
                // follow-up request starts.
                Objects.requireNonNull(childId);
                scratchDetailViewModel.<Object>launchRequest(cont -> scratchDetailViewModel.getChildInfo(childId, cont), r -> {
                    scratchDetailViewModel.child.postValue((Child) ((BaseModel) r).getResult());
                    return Unit.INSTANCE;
                }, new ErrorHandler(21));
                String childId2 = ((SB3) baseModel.getResult()).getChildId();
                Objects.requireNonNull(childId2);
                // Started right after the child-info request and does not use its result.
                scratchDetailViewModel.<Object>launchRequest(cont -> scratchDetailViewModel.loadInteractionInfo(childId2, cont), r -> {
                    scratchDetailViewModel.interactionInfo.postValue(((BaseModel) r).getResult());
                    return Unit.INSTANCE;
                }, new ErrorHandler(20));
                return Unit.INSTANCE;
            default:
                WebScratchModel webScratchModel = (WebScratchModel) baseViewModel;
                BaseModel baseModel2 = (BaseModel) obj;
                webScratchModel.detail.postValue(baseModel2.getResult());
                webScratchModel.childId = ((SB3) baseModel2.getResult()).getChildId();
                // setValue, unlike postValue, must run on the main thread, so this branch relies
                // on the success callback being invoked there.
                webScratchModel.loaded.setValue(Boolean.TRUE);
                String userId = ((SB3) baseModel2.getResult()).getUserId();
                // Reading the stored id needs dataStore; when it is uninitialised this throws
                // instead, after detail, childId and loaded are already updated.
                if (CommonUtils.dataStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                    throw null;
                }
                // Subscriptions are only loaded for someone else's work
                if (!Intrinsics.areEqual(userId, DataStoreUtils.readString("id"))) {
                    webScratchModel.<Object>launchRequest(cont -> webScratchModel.getSubscribeList(cont), new CallbackDispatcher(21, webScratchModel), new ErrorHandler(13));
                }
                return Unit.INSTANCE;
        }
    }
}
