/*
 * One long walk through MainActivity on a landscape phone-sized screen: consent, tab switches, an
 * SMS-code login, the child dialog, the VIP centre, and logout from settings. The steps depend on
 * each other. The login must have stored a token before the child-name and VIP steps, and the
 * stored token string is the signal checked both after login and after logout.
 */
package com.melvitec.metis.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.databinding.FragmentMainBinding;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.fragment.MyFragment;
import com.melvitec.metis.ui.fragment.SettingFragment;
import com.melvitec.metis.ui.fragment.TutorialFragment;
import com.melvitec.metis.ui.fragment.VipFragment;
import com.melvitec.metis.util.DataStoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CircleFragment;
import unnamed.VipCenterFragment;

/**
 * The start on a phone of 360 by 740 dp, which shows MainActivity in landscape: from the consent
 * dialog through the tabs, the login dialog, the child dialog, the VIP centre and the settings to
 * logging out, every control is touched where it shows (AppDriver.touch).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w740dp-h360dp-land-mdpi")
public class PhoneWalkTest extends AppTest {

    @Test
    public void eachWayInIsReachedByTouch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idle(100);
        // The consent dialog must be agreed to before the splash goes on; the 1500 ms idle then
        // lets the splash give way, so MainFragment exists.
        AppDriver.touch(activity.findViewById(R.id.tv_agree));
        AppDriver.idle(1500);
        MainFragment main = AppDriver.mainFragment(activity);
        FragmentMainBinding tabs = main.getBinding();
        FragmentManager pages = main.getChildFragmentManager();
        AppDriver.touch(tabs.rlTutorial);
        assertTrue(pages.findFragmentByTag(TutorialFragment.class.getName()).isVisible());
        AppDriver.touch(tabs.rlCircle);
        // The first visit to the circle tab shows an explanation dialog, whose confirm button must
        // be touched before the circle page counts as shown.
        AppDriver.touch(activity.findViewById(R.id.bt_confirm));
        assertTrue(pages.findFragmentByTag(CircleFragment.class.getName()).isVisible());

        String phone = "13900001051";
        // Logged out, the My tab opens the login dialog rather than the page, so the account field
        // appears in the activity.
        AppDriver.touch(tabs.rlMy);
        ((EditText) activity.findViewById(R.id.et_account)).setText(phone);
        AppDriver.touch(activity.findViewById(R.id.tv_code_state));
        // The code is read back from the server only once it has been issued, so the code field
        // gets the code the server sent.
        AppDriver.waitFor("SMS code sent", () -> server.smsCodeFor(phone) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(server.smsCodeFor(phone));
        AppDriver.touch(activity.findViewById(R.id.tv_login));
        // An empty stored token means logged out; a non-empty one shows the login answer has been
        // handled.
        AppDriver.waitFor("token stored", () -> !DataStoreUtils.readString("token").isEmpty());
        AppDriver.waitTapGuard();

        AppDriver.touch(tabs.rlFirstPage);
        AppDriver.touch(activity.findViewById(R.id.tv_child_name));
        AppDriver.touch(activity.findViewById(R.id.ll_close));
        // After ll_close the child dialog's name field must be gone from the view tree, so
        // findViewById returns null.
        assertNull("child dialog closed", activity.findViewById(R.id.et_name));

        AppDriver.touch(tabs.rlMy);
        assertTrue(pages.findFragmentByTag(MyFragment.class.getName()).isVisible());
        AppDriver.touch(activity.findViewById(R.id.iv_vip));
        // VipFragment holds the VIP centre as a child fragment, so its own child manager is polled
        // until a visible VipCenterFragment is found.
        FragmentManager vip = activity.findFragment(VipFragment.class).getChildFragmentManager();
        AppDriver.waitFor("VIP centre shows", () -> vip.getFragments().stream().anyMatch(f -> f instanceof VipCenterFragment && f.isVisible()));
        AppDriver.waitTapGuard();
        // The pay button is looked up in the view of the first child fragment of the VIP page.
        AppDriver.touch(vip.getFragments().get(0).requireView().findViewById(R.id.bt_pay));
        AppDriver.waitTapGuard();
        AppDriver.touch(activity.findViewById(R.id.iv_back));
        AppDriver.waitTapGuard();

        AppDriver.touch(activity.findViewById(R.id.tv_setting));
        SettingFragment setting = activity.findFragment(SettingFragment.class);
        AppDriver.touch(setting.getBinding().tvQuit);
        // Quitting asks for confirmation, and the token is cleared only after bt_confirm.
        AppDriver.touch(activity.findViewById(R.id.bt_confirm));
        AppDriver.waitFor("logged out", () -> DataStoreUtils.readString("token").isEmpty());
        // Logged out, the token reads back as the empty string rather than null.
        assertEquals("", DataStoreUtils.readString("token"));
    }
}
