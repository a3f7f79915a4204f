/*
 * Holds login, child, wallet and class state as LiveData and starts the matching requests. Most
 * methods build a LinkedHashMap of form fields and launch a coroutine in the view model's scope,
 * usually on the shared dispatcher, that calls a request routine with this view model and the map.
 * The QQ, Wechat and material-purchase calls use launchRequest with explicit success and error
 * handlers instead. No method returns a result; each only starts work that finishes later.
 */
package com.melvitec.metis.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.melvitec.metis.http.beans.Child;

import java.util.LinkedHashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.CallbackDispatcher;
import unnamed.DataResultCallback;
import unnamed.LoginCallback;
import unnamed.SimpleCallback;

public final class LoginViewModel extends BaseViewModel {
    public final MutableLiveData isLoading;
    public final MutableLiveData isBindingPhone;
    public final MutableLiveData isSubmitting;
    public final MutableLiveData verifyCodeText;
    public final MutableLiveData isLoggedIn;
    public final MutableLiveData childList;
    public final MutableLiveData phoneNumber;
    public final MutableLiveData smsCodeText;
    public final MutableLiveData isRegistering;
    public final MutableLiveData isWechatLogin;
    public final MutableLiveData walletBalance;
    public final MutableLiveData classList;
    public final MutableLiveData userInfo;
    public final MutableLiveData tokenInfo;

    public LoginViewModel() {
        Boolean bool = Boolean.FALSE;
        // Flags start false, text fields start empty, and the other fields stay unset until a
        // request writes them.
        this.isLoading = new MutableLiveData(bool);
        this.isBindingPhone = new MutableLiveData(bool);
        this.isSubmitting = new MutableLiveData(bool);
        this.verifyCodeText = new MutableLiveData("");
        this.isLoggedIn = new MutableLiveData(bool);
        this.childList = new MutableLiveData();
        this.phoneNumber = new MutableLiveData("");
        this.smsCodeText = new MutableLiveData("");
        this.isRegistering = new MutableLiveData(bool);
        this.isWechatLogin = new MutableLiveData(bool);
        this.walletBalance = new MutableLiveData();
        this.classList = new MutableLiveData();
        this.userInfo = new MutableLiveData();
        this.tokenInfo = new MutableLiveData();
    }

    /**
     * Map keys become the request's field names in insertion order. Only nickName and studyGrade
     * are null-checked, so avatarPath and gender may go in as null.
     */
    public final void addChild(String avatarPath, String nickName, String gender, String studyGrade) {
        nickName.getClass();
        studyGrade.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("avatarPath", avatarPath);
        linkedHashMap.put("nickName", nickName);
        linkedHashMap.put("gender", gender);
        linkedHashMap.put("studyGrade", studyGrade);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), getDispatcher(), CoroutineStart.DEFAULT, (scope, cont) -> AddChildRequestKt.addChildRequest(this, linkedHashMap, cont));
    }

    /**
     * Sends smsType "bind", where getVerifyCode sends "register". Unlike the other launches it
     * uses EmptyCoroutineContext, so it runs on the scope's own dispatcher rather than the shared
     * one, and its arguments are not null-checked.
     */
    public final void bindPhone(String phone, String smsCode) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("phone", phone);
        linkedHashMap.put("smsType", "bind");
        linkedHashMap.put("smsCode", smsCode);
        // Logs at error level under the tag BaseViewModel on every call.
        Log.e("BaseViewModel", "bindPhone");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> BindPhoneRequestKt.bindPhoneRequest(this, linkedHashMap, cont));
    }

    public final void buyMaterial(String materialId, DataResultCallback dataResultCallback) {
        // The caller's callback is handed to both handlers: as the success handler, through
        // DataResultCallback with this view model and variant 10, and as the error handler,
        // through CallbackDispatcher with variant 9.
        this.<Object>launchRequest(cont -> BuyMaterialRequestKt.buyMaterialRequest(this, materialId, cont), new DataResultCallback(this, 10, dataResultCallback), new CallbackDispatcher(9, dataResultCallback));
    }

    public final void delChild(Child child) {
        child.getClass();
        // The whole Child object, not only its id, is passed to the delete request.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), getDispatcher(), CoroutineStart.DEFAULT, (scope, cont) -> DelChildRequestKt.delChildRequest(this, child, cont));
    }

    public final void editChild(String childId, String avatarPath, String nickName, String gender, String studyGrade) {
        childId.getClass();
        nickName.getClass();
        studyGrade.getClass();
        // The same fields as addChild, with childId added first, so the map order is childId,
        // avatarPath, nickName, gender, studyGrade.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("childId", childId);
        linkedHashMap.put("avatarPath", avatarPath);
        linkedHashMap.put("nickName", nickName);
        linkedHashMap.put("gender", gender);
        linkedHashMap.put("studyGrade", studyGrade);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), getDispatcher(), CoroutineStart.DEFAULT, (scope, cont) -> EditChildRequestKt.editChildRequest(this, linkedHashMap, cont));
    }

    public final void getChildList(boolean refresh) {
        // The refresh flag is passed unchanged to the child-list request.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), getDispatcher(), CoroutineStart.DEFAULT, (scope, cont) -> GetChildListRequestKt.getChildListRequest(this, refresh, cont));
    }

    public final void getClassList() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), getDispatcher(), CoroutineStart.DEFAULT, (scope, cont) -> GetClassListRequestKt.getClassListRequest(this, cont));
    }

    public final void getVerifyCode(String phone) {
        phone.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The zone code is fixed as "86" and the SMS type as "register", so callers cannot choose
        // either.
        linkedHashMap.put("zoneCode", "86");
        linkedHashMap.put("phone", phone);
        linkedHashMap.put("smsType", "register");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), getDispatcher(), CoroutineStart.DEFAULT, (scope, cont) -> GetVerifyCodeRequestKt.getVerifyCodeRequest(this, linkedHashMap, cont));
    }

    /**
     * Takes no arguments and runs on every child-list update in ChildListObserver.
     */
    public final void getWallet() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), getDispatcher(), CoroutineStart.DEFAULT, (scope, cont) -> GetWalletRequestKt.getWalletRequest(this, cont));
    }

    public final void login(String phone, String smsCode) {
        phone.getClass();
        smsCode.getClass();
        // Both phone and smsCode are null-checked before the map is built.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("phone", phone);
        linkedHashMap.put("smsCode", smsCode);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), getDispatcher(), CoroutineStart.DEFAULT, (scope, cont) -> LoginRequestKt.loginRequest(this, linkedHashMap, cont));
    }

    public final void loginByQQ(String uid, String unionid, String openid, String usid, String name, String gender, String avatarPath) {
        // The QQ and Wechat logins differ only in their request routine and handler variants:
        // LoginCallback 1 and SimpleCallback 8 here, LoginCallback 0 and SimpleCallback 7 for
        // Wechat.
        this.<Object>launchRequest(cont -> LoginByQQRequestKt.loginByQQRequest(this, uid, unionid, openid, usid, name, gender, avatarPath, cont), new LoginCallback(this, 1), new SimpleCallback(8));
    }

    public final void loginByWechat(String uid, String unionid, String openid, String usid, String name, String gender, String avatarPath) {
        this.<Object>launchRequest(cont -> LoginByWechatRequestKt.loginByWechatRequest(this, uid, unionid, openid, usid, name, gender, avatarPath, cont), new LoginCallback(this, 0), new SimpleCallback(7));
    }

    public final void refreshToken() {
        // Runs on Dispatchers.IO instead of the shared dispatcher, and sends an empty
        // map.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> RefreshTokenRequestKt.refreshTokenRequest(this, new LinkedHashMap(), cont));
    }
}
