package com.melvitec.metis.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melvitec.metis.util.WXPayUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.WXApiConsumer;

/**
 * The activity the WeChat SDK opens (as {@code <package>.wxapi.WXPayEntryActivity}) with the answer
 * to a PayReq sent by WXPayUtils: the answer's errCode goes to WXPayUtils.handlePayResult, which
 * checks the order on the server and tells the payment's callback; then the activity closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXPayUtils.handlePayResult(resp.errCode);
        }
        finish();
    }
}
