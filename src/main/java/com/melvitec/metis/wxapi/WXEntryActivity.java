package com.melvitec.metis.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melvitec.metis.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.ResourceUtils;
import unnamed.ToastUtils;
import unnamed.WXApiConsumer;

/**
 * The activity the WeChat SDK opens (as {@code <package>.wxapi.WXEntryActivity}) with WeChat's
 * answer to the login request (SendAuth) LoginDialog sends (or to a share): a refused or cancelled
 * login is told as in the QQ login, and the activity closes. Turning a granted code into the user's WeChat data takes
 * WeChat's own server, which is not to be had here.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXApiConsumer.wxApiSend().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WXApiConsumer.wxApiSend().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            // a share's answer: nothing waits for it
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.showToast(this, ResourceUtils.getString(R.string.login_cancelled));
        } else if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtils.showToast(this, ResourceUtils.getString(R.string.login_failed));
        }
        finish();
    }
}
