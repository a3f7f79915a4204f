/*
 * Walks one account through the settings page opened from the My tab, in an order that later steps
 * rely on. It checks the masked phone, binds a second phone with the SMS code the test server
 * recorded, opens the privacy policy page, and logs out. It then logs back in with the newly bound
 * phone and deletes the account. popup finds dialogs attached to the activity's content view, and
 * userInfo calls the user API synchronously so the server's state can be compared with the screen.
 * Logging back in with 13900000912 works only after the bind step, and both 403 checks require the
 * session to have been dropped.
 */
package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.http.beans.UserInfo;
import com.melvitec.metis.http.model.BaseModel;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.util.DataStoreUtils;
import com.melvitec.metis.widget.dialog.BindPhoneDialog;
import com.melvitec.metis.widget.dialog.ConfirmDialog;
import com.melvitec.metis.widget.dialog.DelAccountDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import unnamed.ApiServices;
import unnamed.CommonUtils;
import unnamed.WebPageFragment;

/** Settings from the my tab - masked phone, bind phone, a policy page, logout, delete account. */
@RunWith(RobolectricTestRunner.class)
public class SettingFlowTest extends AppTest {


    /**
     * The dialogs are found as views added to android.R.id.content, searched from the last child
     * down so the topmost match wins. null means none is showing, which the bind step uses to
     * detect that its dialog closed.
     */
    private static <T> T popup(MainActivity activity, Class<T> type) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        return null;
    }

    private static BaseModel<UserInfo> userInfo() throws InterruptedException {
        // runBlocking turns the suspend API call into a blocking one on the test thread and
        // returns the whole envelope, so callers can read either the result or the code. The
        // request body is an empty JSON object.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiServices.userApi().getUserInfo(RequestBody.create("{}", MediaType.get("application/json")), cont));
    }

    private static SettingFragment openSettings(MainActivity activity) {
        MainFragment main = AppDriver.mainFragment(activity);
        AppDriver.tap(main.getBinding().rlMy);
        AppDriver.idle(300);
        // MyFragment is looked up by its class name as the tag in MainFragment's child fragment
        // manager, after the pause lets the tab switch happen.
        MyFragment my = (MyFragment) main.getChildFragmentManager().findFragmentByTag(MyFragment.class.getName());
        // AppDriver's tap guard is waited out before the second tap of the sequence.
        AppDriver.waitTapGuard();
        AppDriver.tap(my.getBinding().tvSetting);
        AppDriver.idle(500);
        SettingFragment settings = activity.findFragment(SettingFragment.class);
        assertNotNull("settings open", settings);
        return settings;
    }

    @Test
    public void bindPhoneLogoutLoginAndDeleteAccount() throws InterruptedException {
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, "13900000911");
        String userId = DataStoreUtils.readString("id");
        SettingFragment settings = openSettings(activity);
        // The masked form keeps the first three and last four digits: 13900000911 becomes
        // 139****0911.
        assertEquals("139****0911", settings.getBinding().tvBindPhone.getText().toString());

        // Bind another phone: code, then bind; the page shows it masked and the server holds it.
        AppDriver.tap(settings.getBinding().vBindingPhone);
        AppDriver.idle(300);
        BindPhoneDialog bind = popup(activity, BindPhoneDialog.class);
        EditText phone = bind.popupImplView.findViewById(R.id.et_phone);
        // The dialog starts out filled with the currently bound phone.
        assertEquals("13900000911", phone.getText().toString());
        phone.setText("13900000912");
        AppDriver.tap(bind.popupImplView.findViewById(R.id.tv_code_state));
        // The code is read from the server only after it has recorded one for the new number, and
        // that same code is typed into the dialog.
        AppDriver.waitFor("code sent", () -> server.smsCodeFor("13900000912") != null);
        ((EditText) bind.popupImplView.findViewById(R.id.et_code)).setText(server.smsCodeFor("13900000912"));
        AppDriver.tap(bind.popupImplView.findViewById(R.id.tv_sure));
        // The dialog closing is the sign that the bind succeeded.
        AppDriver.waitFor("bound", () -> popup(activity, BindPhoneDialog.class) == null);
        assertEquals("139****0912", settings.getBinding().tvBindPhone.getText().toString());
        // The server's user record must agree with the masked phone shown on the page.
        assertEquals("13900000912", userInfo().getResult().getPhone());

        // The privacy policy opens as a page.
        AppDriver.tap(settings.getBinding().vPrivatePolicy);
        AppDriver.idle(300);
        WebPageFragment page = activity.findFragment(WebPageFragment.class);
        assertEquals(activity.getString(R.string.private_policy),
                ((TextView) page.requireView().findViewById(R.id.tv_title)).getText().toString());
        // Going back returns to the settings page, whose binding is reused for the logout step.
        AppDriver.tap(page.requireView().findViewById(R.id.iv_back));
        AppDriver.idle(300);

        // Logout: confirm; the server forgets the token, the device the user (not the consent).
        String token = DataStoreUtils.readString("token");
        AppDriver.tap(settings.getBinding().tvQuit);
        AppDriver.idle(300);
        AppDriver.tap(popup(activity, ConfirmDialog.class).popupImplView.findViewById(R.id.bt_confirm));
        // An empty stored token marks the logout as finished.
        AppDriver.waitFor("logged out", () -> DataStoreUtils.readString("token").isEmpty());
        AppDriver.idle(300);
        assertNull(activity.findFragment(SettingFragment.class));
        // The first_agree flag is still true after logout, so the user is not asked for consent
        // again.
        assertTrue(CommonUtils.dataStore.readBooleanData("first_agree", false));
        // The user API answers 403 once the session is gone.
        assertEquals(403, userInfo().getCode());

        // Log in again with the bound phone: the same user; then delete the account.
        AppDriver.login(activity, "13900000912");
        // The same stored id proves that the bound phone logs in to the original user and not to a
        // new account.
        assertEquals(userId, DataStoreUtils.readString("id"));
        // Settings are reopened because logout closed the earlier page.
        settings = openSettings(activity);
        AppDriver.tap(settings.getBinding().vDelAccount);
        AppDriver.idle(300);
        AppDriver.tap(popup(activity, DelAccountDialog.class).popupImplView.findViewById(R.id.tv_confirm));
        AppDriver.waitFor("account deleted", () -> DataStoreUtils.readString("token").isEmpty());
        AppDriver.idle(300);
        // The delete dialog must have closed.
        assertNull(popup(activity, DelAccountDialog.class));
        // As with logout, deleting the account keeps the consent flag.
        assertTrue(CommonUtils.dataStore.readBooleanData("first_agree", false));
        // The same 403 check confirms the deleted account's session is gone.
        assertEquals(403, userInfo().getCode());
    }
}
