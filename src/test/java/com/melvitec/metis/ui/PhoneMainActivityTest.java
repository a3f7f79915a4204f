package com.melvitec.metis.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.ServerCalls;
import com.melvitec.metis.http.beans.SB3;
import com.melvitec.metis.ui.fragment.phone.PhoneFirstPageFragment;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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

    /** The phone start, its home page's banners, news, cases and ranks loaded. */
    static PhoneFirstPageFragment startHome() {
        PhoneMainActivity activity = Robolectric.buildActivity(PhoneMainActivity.class).setup().get();
        PhoneFirstPageFragment page = (PhoneFirstPageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        AppDriver.waitFor("banners, news, cases and ranks", () -> size(page, 90001) == 2 && size(page, 90005) == 3 && size(page, 90003) == 5
                && size(page, 90004) > 0);
        return page;
    }

    /** Logs in from the child name (logged out, it asks to log in): phone, the code the server sent, login. */
    static void login(PhoneFirstPageFragment page, String phone) {
        Activity activity = page.requireActivity();
        AppDriver.tap(page.binding.tvChildName);
        AppDriver.idle(300);
        ((EditText) activity.findViewById(R.id.et_account)).setText(phone);
        AppDriver.tap(activity.findViewById(R.id.tv_code_state));
        AppDriver.waitFor("SMS code", () -> AppDriver.server().smsCodeFor(phone) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(AppDriver.server().smsCodeFor(phone));
        AppDriver.tap(activity.findViewById(R.id.tv_login));
    }

    /** The row types the home list shows, in order. */
    static List<Integer> rows(PhoneFirstPageFragment page) {
        return IntStream.range(0, page.adapter.getItemCount()).map(page.adapter::getItemViewType).boxed().collect(Collectors.toList());
    }

    /** The home list's row of the type, scrolled into view as a user scrolls to it. */
    static View row(PhoneFirstPageFragment page, int type) {
        int at = rows(page).indexOf(type);
        page.binding.rvList.scrollToPosition(at);
        AppDriver.idle(300);
        return page.binding.rvList.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The four tabs; a user logged in from the child name sees the child's works and the ranks; pull to refresh. */
    @Test
    public void tabsAndLoggedInHome() {
        String phone = "13900001041";
        String token = ServerCalls.login(phone);
        String child = ServerCalls.addChild(token, "PhoneKid");
        ServerCalls.saveArtwork(token, child, "PhoneRocket");
        PhoneFirstPageFragment page = startHome();
        PhoneMainActivity activity = (PhoneMainActivity) page.requireActivity();
        assertEquals(90001, page.adapter.getItemViewType(0));
        login(page, phone);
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
            Class<?> screen = screens[i];
            assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.isVisible() && screen.isInstance(f)));
        }
        AppDriver.clearSettings();
    }

    /** On a phone of 360 by 740 dp each tab is touched where it shows; the close on 首页 hides the floating activity entrance. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-port-mdpi")
    public void tabsAndActivityEntranceFitAPhone() {
        PhoneFirstPageFragment page = startHome();
        Activity activity = page.requireActivity();
        for (int tab : new int[] {R.id.tab_circle, R.id.tab_tutorial, R.id.tab_my, R.id.tab_first_page}) {
            AppDriver.touch(activity.findViewById(tab));
        }
        AppDriver.tap(page.binding.ivActivityEntrance);
        AppDriver.touch(page.binding.ivDel);
        assertEquals(View.GONE, page.binding.flActivityEntranceContainer.getVisibility());
    }

    /** 首页 shown again after another tab lists each of its rows once. */
    @Test
    public void homeShownAgainListsEachRowOnce() {
        PhoneFirstPageFragment page = startHome();
        List<Integer> rows = rows(page);
        Activity activity = page.requireActivity();
        AppDriver.tap(activity.findViewById(R.id.tab_circle));
        AppDriver.tap(activity.findViewById(R.id.tab_first_page));
        AppDriver.idle(1000);
        assertEquals(rows, rows(page));
    }

    /** The phone shell built again (as after a turn of the screen) keeps one page per opened tab, one shown. */
    @Test
    public void rebuiltShellKeepsOnePagePerTab() {
        ActivityController<PhoneMainActivity> shell = Robolectric.buildActivity(PhoneMainActivity.class).setup();
        AppDriver.tap(shell.get().findViewById(R.id.tab_my));
        AppDriver.idle(300);
        shell.recreate();
        AppDriver.idle(300);
        List<Fragment> pages = shell.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_container).collect(Collectors.toList());
        assertEquals(2, pages.size());
        assertEquals(1, pages.stream().filter(Fragment::isVisible).count());
    }

    /** A tap on one of the child's works on the phone home names the work to open. */
    @Test
    public void workTap() {
        String phone = "13900001042";
        String token = ServerCalls.login(phone);
        String artwork = ServerCalls.saveArtwork(token, ServerCalls.addChild(token, "TapKid"), "TapRocket");
        PhoneFirstPageFragment page = startHome();
        login(page, phone);
        AppDriver.waitFor("works", () -> size(page, 90002) == 1);
        RecyclerView works = row(page, 90002).findViewById(R.id.scratch_list);
        AppDriver.tap(works.getChildAt(0));
        assertEquals("打开作品: " + artwork, ShadowToast.getTextOfLatestToast());
    }

    /** A tap on the news row of the phone home opens the news (资讯详情). */
    @Test
    public void newsTap() {
        AppDriver.tap(row(startHome(), 90005));
        assertEquals("资讯详情", ShadowToast.getTextOfLatestToast());
    }
}
