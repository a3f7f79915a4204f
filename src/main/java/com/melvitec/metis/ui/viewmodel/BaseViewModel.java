/*
 * Base class for the app's view models. Each instance gets a RequestDispatcher built over
 * ChildDialogHelper, which subclasses use as the dispatcher for their coroutines. toRequestBody
 * turns a map into a JSON request body. launchRequest hands a request block and its success and
 * error handlers, with the view model's scope and that dispatcher, to
 * BaseViewModel$launchRequest$2.
 */
package com.melvitec.metis.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ChildDialogHelper;
import unnamed.RequestDispatcher;
import unnamed.nf0;

public class BaseViewModel extends ViewModel {
    public final RequestDispatcher dispatcher;

    public BaseViewModel() {
        ChildDialogHelper childDialogHelper = ChildDialogHelper.INSTANCE;
        this.dispatcher = new RequestDispatcher(childDialogHelper, 0);
    }

    /**
     * Gson writes the map in its insertion order, so {phone, smsCode} becomes
     * {"phone":…,"smsCode":…}. The body is typed as JSON in UTF-8, and a null map is rejected by
     * getClass.
     */
    public final RequestBody toRequestBody(LinkedHashMap linkedHashMap) {
        linkedHashMap.getClass();
        RequestBody.Companion companion = RequestBody.Companion_2;
        MediaType mediaType = MediaType.Companion.get("application/json; charset=utf-8");
        String json = new Gson().toJson(linkedHashMap);
        json.getClass();
        return companion.create(mediaType, json);
    }

    public final void launchRequest(nf0 block, nf0 onSuccess, nf0 onError) {
        kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), this.dispatcher, new BaseViewModel$launchRequest$2(block, onSuccess, onError, null), 2);
    }
}
