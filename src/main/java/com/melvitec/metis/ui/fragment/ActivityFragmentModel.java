/*
 * View model for the activity screen; it holds LiveData for the last id and the child id and runs
 * requests through BaseViewModel.launch. Each request passes a suspend block together with a pair
 * of callbacks split by kind 0 and kind 1.
 */
package com.melvitec.metis.ui.fragment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.melvitec.metis.ui.viewmodel.BaseViewModel;
import com.melvitec.metis.util.DataStoreUtils;

import unnamed.Function2;
import unnamed.NextPageCallback;
import unnamed.ReportTaskCallback;

public final class ActivityFragmentModel extends BaseViewModel {
    public final MutableLiveData lastIdLiveData = new MutableLiveData<>("");
    public final MutableLiveData childIdLiveData = new MutableLiveData<>();
    public final int page = 1;

    /**
     * Loads the next page only when a child id is stored; TextUtils.isEmpty treats both null and
     * "" as absent, so nothing runs then.
     */
    public final void loadNextPage() {
        boolean empty = TextUtils.isEmpty(DataStoreUtils.getDataStore("childId"));
        if (!empty) {
            launch(new ActivityFragmentModel$loadNextPage$1(null, this, ""), new NextPageCallback(this, 0), new NextPageCallback(this, 1));
        }
    }

    /**
     * The caller's function2 is passed to both ReportTaskCallback kinds, so it receives whichever
     * outcome the launch delivers.
     */
    public final void reportTask(String str, final Function2 function2) {
        launch(new ActivityFragmentModel$reportTask$1(null, this, str), new ReportTaskCallback(function2, 0), new ReportTaskCallback(function2, 1));
    }

}
