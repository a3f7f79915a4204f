/*
 * Exercises the login dialog that the my tab opens while logged out. The SMS path is driven
 * through the code button and through the code the server records for the phone. The WeChat and QQ
 * buttons are followed only to their first answer. The WeChat part also feeds a hand-built cancel
 * response straight to WXEntryActivity and checks the toast it leaves. Both tests end by asserting
 * that no token was stored.
 */
package com.melvitec.metis.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.util.DataStoreUtils;
import com.melvitec.metis.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The login dialog refuses an empty or wrong SMS code; WeChat and QQ go as far as their sign-in
 * service (not here: WeChat is not installed, the QQ stand-in answers with an error).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest extends AppTest {

    /**
     * Finding et_account is the sign that the login dialog is showing.
     */
    private static MainActivity openLogin() {
        MainActivity activity = AppDriver.startMain();
        AppDriver.tap(AppDriver.mainFragment(activity).getBinding().rlMy);
        AppDriver.idle(300);
        assertNotNull("login dialog shows", activity.findViewById(R.id.et_account));
        return activity;
    }

    @Test
    public void emptyOrWrongCodeIsRefused() {
        MainActivity activity = openLogin();
        String phone = "13900000931";
        ((EditText) activity.findViewById(R.id.et_account)).setText(phone);
        // A login with a phone number but no code is refused with input_wrong_text before any SMS
        // code is requested.
        AppDriver.tap(activity.findViewById(R.id.tv_login));
        AppDriver.idle(100);
        assertEquals(activity.getString(R.string.input_wrong_text), ShadowToast.getTextOfLatestToast());

        AppDriver.tap(activity.findViewById(R.id.tv_code_state));
        // server is the field inherited from AppTest. smsCodeFor is polled until the server has
        // issued a code for this phone.
        AppDriver.waitFor("SMS code sent", () -> server.smsCodeFor(phone) != null);
        // The wrong code is whichever of the two fixed six-digit codes differs from the issued
        // one, so it can never match by chance.
        String wrong = server.smsCodeFor(phone).equals("000000") ? "111111" : "000000";
        ((EditText) activity.findViewById(R.id.et_code)).setText(wrong);
        AppDriver.tap(activity.findViewById(R.id.tv_login));
        AppDriver.waitFor("refusal told", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // An empty stored token shows the refused login stored nothing.
        assertTrue(DataStoreUtils.readString("token").isEmpty());
        assertNotNull("dialog stays", activity.findViewById(R.id.et_account));
    }

    @Test
    public void wechatAndQqStopAtTheSignInService() {
        MainActivity activity = openLogin();
        AppDriver.tap(activity.findViewById(R.id.iv_wechat));
        AppDriver.idle(100);
        // Without WeChat installed, the tap ends in a toast and the dialog stays open.
        assertEquals(activity.getString(R.string.wx_not_installed), ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.findViewById(R.id.et_account));

        // WeChat's answer (played here: the user cancelled) reaches the declared wxapi activity.
        Intent answer = new Intent().setClassName(activity, WXEntryActivity.class.getName());
        // The activity must resolve from the manifest; otherwise the response built below could
        // not reach it.
        assertNotNull(activity.getPackageManager().resolveActivity(answer, 0));
        // The cancelled SendAuth response is written into a bundle through its own toBundle.
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle extras = new Bundle();
        cancelled.toBundle(extras);
        // The other extras carry the message envelope alongside the response. The content, SDK
        // version and package passed to the checksum call are the same values set in the extras
        // next to it.
        answer.putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "weixin://sendresp").putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a("weixin://sendresp", Build.SDK_INT, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // The activity handles the response during setup, finishes at once and leaves the
        // login_cancelled toast.
        assertTrue(entry.isFinishing());
        assertEquals(activity.getString(R.string.login_cancelled), ShadowToast.getTextOfLatestToast());

        AppDriver.tap(activity.findViewById(R.id.iv_qq));
        AppDriver.idle(300);
        // QQ's sign-in answers with an error, so login_failed is shown, and unlike the WeChat case
        // the dialog closes.
        assertEquals(activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertNull("dialog closed", activity.findViewById(R.id.et_account));
        assertTrue(DataStoreUtils.readString("token").isEmpty());
    }
}
