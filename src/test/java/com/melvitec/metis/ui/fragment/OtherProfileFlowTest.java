/*
 * Sets up a follow between two accounts with a server call. It then walks the app from the My
 * tab's followees list to the followed child's profile and checks the name, works, fans and follow
 * button. Each toggle of the button is compared with the server's fans count.
 */
package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.databinding.FragmentOtherDetailBinding;
import com.melvitec.metis.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A followee in the my tab's list opens that child's profile with its works and fans; the
 * follow button unfollows and follows again on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherProfileFlowTest extends AppTest {

    @Test
    public void followeeOpensProfileAndFollowToggles() throws Exception {
        ServerAccount other = ServerAccount.create("13900001331", "Cleo1331");
        other.save(null, "Bird1331", "a bird", "创建作品");
        ServerAccount me = ServerAccount.create("13900001332", "Dan1332");
        // The body names this account's child as childId and the other child as followerChildId.
        // After the call, the profile shows 已关注 and lists Dan1332 among the other child's fans.
        String follow = "{\"childId\":\"" + me.childId + "\",\"followerChildId\":\"" + other.childId + "\"}";
        me.call("api/child/follower/add", follow);

        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, me.phone);
        ScratchDetailFlowTest.openMy(activity, "Dan1332");
        ScratchDetailFlowTest.my(activity).getBinding().viewPager.setCurrentItem(2);
        AppDriver.waitFor("followee listed", () -> ScratchDetailFlowTest.tabRow(activity, ProfileCornerFragment.class, R.id.tv_name, "Cleo1331") != null);
        AppDriver.tap(ScratchDetailFlowTest.tabRow(activity, ProfileCornerFragment.class, R.id.tv_name, "Cleo1331"));
        AppDriver.idle(500);

        OtherDetailFragment profile = activity.findFragment(OtherDetailFragment.class);
        assertNotNull("profile opened", profile);
        FragmentOtherDetailBinding page = profile.getBinding();
        AppDriver.waitFor("name and follow state", () -> "Cleo1331".contentEquals(page.tvName.getText())
                && "已关注".contentEquals(page.tvConcern.getText()));
        AppDriver.waitFor("his works", () -> ScratchDetailFlowTest.tabRow(activity, unnamed.ChildListFragment.class, R.id.tv_description, "Bird1331") != null);
        // Page 3 of the profile pager is the fans tab.
        page.viewPager.setCurrentItem(3);
        AppDriver.waitFor("his fans", () -> ScratchDetailFlowTest.tabRow(activity, ProfileFansFragment.class, R.id.tv_name, "Dan1332") != null);

        // Each tap flips the label between 已关注 and + 关注. The server's fansCount is read after the
        // label changes: 0 after unfollowing and 1 after following again.
        AppDriver.tap(page.tvConcern);
        AppDriver.waitFor("unfollowed", () -> "+ 关注".contentEquals(page.tvConcern.getText()));
        assertEquals(0, other.call("api/child/get/interaction/info", "{\"childId\":\"" + other.childId + "\"}")
                .getAsJsonObject().get("fansCount").getAsInt());
        AppDriver.tap(page.tvConcern);
        AppDriver.waitFor("followed again", () -> "已关注".contentEquals(page.tvConcern.getText()));
        assertEquals(1, other.call("api/child/get/interaction/info", "{\"childId\":\"" + other.childId + "\"}")
                .getAsJsonObject().get("fansCount").getAsInt());
    }
}
