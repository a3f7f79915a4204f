package com.melvitec.metis.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;


import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.ServerCalls;
import com.melvitec.metis.http.beans.SB3;
import com.melvitec.metis.ui.fragment.phone.PhoneFirstPageFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PhoneCircleFragment;
import unnamed.PhoneMyFragment;
import unnamed.PhoneTutorialFragment;

/** The phone shell: its first tab is the phone home page, whose rows fill from the server. */
@RunWith(RobolectricTestRunner.class)
public class PhoneMainActivityTest extends AppTest {

    static int size(PhoneFirstPageFragment page, int type) {
        return page.entities.stream().filter(r -> r.getItemType() == type).findFirst()
                .map(r -> ((List<?>) r.getData()).size()).orElse(-1);
    }

    /** J29: the four tabs; a user logged in from the child name sees the child's works and the ranks; pull to refresh. */
    @Test
    public void tabsAndLoggedInHome() {
        String phone = "13900001041";
        String token = ServerCalls.login(phone);
        String child = ServerCalls.addChild(token, "PhoneKid");
        ServerCalls.saveArtwork(token, child, "PhoneRocket");
        PhoneMainActivity activity = Robolectric.buildActivity(PhoneMainActivity.class).setup().get();
        PhoneFirstPageFragment page = (PhoneFirstPageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        AppDriver.waitFor("banners, news and cases", () -> size(page, 90001) == 2 && size(page, 90005) == 3 && size(page, 90003) == 5);
        assertEquals(90001, page.adapter.getItemViewType(0));

        // Logged out, the child name asks to log in.
        AppDriver.tap(page.binding.tvChildName);
        AppDriver.idle(300);
        ((EditText) activity.findViewById(R.id.et_account)).setText(phone);
        AppDriver.tap(activity.findViewById(R.id.tv_code_state));
        AppDriver.waitFor("SMS code", () -> AppDriver.server().smsCodeFor(phone) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(AppDriver.server().smsCodeFor(phone));
        AppDriver.tap(activity.findViewById(R.id.tv_login));
        AppDriver.waitFor("works and ranks", () -> size(page, 90002) == 1 && size(page, 90004) > 0);
        assertEquals("PhoneRocket", ((SB3) ((List<?>) page.entities.get(1).getData()).get(0)).getTitle());
        assertEquals("PhoneKid", page.binding.tvChildName.getText().toString());

        ServerCalls.saveArtwork(token, child, "PhoneBoat");
        page.binding.smartRefreshLayout.autoRefresh();
        AppDriver.waitFor("refreshed works", () -> size(page, 90002) == 2);

        int[] tabs = {R.id.tab_circle, R.id.tab_tutorial, R.id.tab_my, R.id.tab_first_page};
        Class<?>[] screens = {PhoneCircleFragment.class, PhoneTutorialFragment.class, PhoneMyFragment.class, PhoneFirstPageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            AppDriver.tap(activity.findViewById(tabs[i]));
            AppDriver.idle(300);
            assertTrue(screens[i].isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.fl_container)));
        }
        AppDriver.clearSettings();
    }
}
