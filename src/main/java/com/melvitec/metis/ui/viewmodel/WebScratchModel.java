/*
 * Holds state for a web artwork view and loads its detail. The response goes to ResponseHandler,
 * which fills detail, replaces childId and sets loaded.
 */
package com.melvitec.metis.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvitec.metis.util.DataStoreUtils;

import java.util.ArrayList;

import unnamed.CommonUtils;
import unnamed.ErrorCallback;
import unnamed.Intrinsics;

public final class WebScratchModel extends BaseViewModel {
    public String childId;
    public final MutableLiveData detail;
    public final MutableLiveData isFollowed;
    public final MutableLiveData isLiked;
    public final MutableLiveData loaded;
    public String scratchId = "";

    public WebScratchModel() {
        // Construction throws when CommonUtils.dataStore is uninitialised, so the model can only
        // be created after it is set.
        if (CommonUtils.dataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
            throw null;
        }
        // Starts as the stored childId and is overwritten with the artwork's childId when the
        // detail arrives.
        this.childId = DataStoreUtils.readString("childId");
        new MutableLiveData(0);
        Boolean bool = Boolean.FALSE;
        this.isLiked = new MutableLiveData(bool);
        this.isFollowed = new MutableLiveData(bool);
        this.loaded = new MutableLiveData(bool);
        this.detail = new MutableLiveData();
        new ArrayList();
    }

    public final void loadScratchDetail(String artworkId) {
        launchRequest(new WebScratchModel$getScratchDetail$1(this, artworkId, null), new ResponseHandler(this, 1), new ErrorCallback(12));
    }
}
