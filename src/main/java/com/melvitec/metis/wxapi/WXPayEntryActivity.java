package com.melvitec.metis.wxapi;

import com.melvitec.metis.util.WXPayUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The activity the WeChat SDK opens (as {@code <package>.wxapi.WXPayEntryActivity}) with the answer
 * to a PayReq sent by WXPayUtils: the answer's errCode goes to WXPayUtils.handlePayResult, which
 * checks the order on the server and tells the payment's callback; then the activity closes. It
 * takes the SDK's intent as WXEntryActivity does.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXPayUtils.handlePayResult(resp.errCode);
        }
        finish();
    }
}
