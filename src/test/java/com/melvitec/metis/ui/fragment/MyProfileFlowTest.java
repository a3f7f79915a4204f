package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.databinding.FragmentMyBinding;
import com.melvitec.metis.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The my tab shows the wallet, the stored child with its interaction counts, and its four tabs:
 * works, collection, followees and fans, as the server holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileFlowTest extends AppTest {

    @Test
    public void myTabShowsWalletChildAndFourLists() throws Exception {
        ServerAccount other = ServerAccount.create("13900001321", "Anna1321");
        String dog = other.save(null, "Dog1321", "a dog", "创建作品");
        ServerAccount me = ServerAccount.create("13900001322", "Bert1322");
        String fish = me.save(null, "Fish1322", "a fish", "创建作品");
        me.call("api/artwork/collect/add", "{\"artworkId\":\"" + dog + "\",\"childId\":\"" + me.childId + "\"}");
        me.call("api/child/follower/add", "{\"childId\":\"" + me.childId + "\",\"followerChildId\":\"" + other.childId + "\"}");
        other.call("api/child/follower/add", "{\"childId\":\"" + other.childId + "\",\"followerChildId\":\"" + me.childId + "\"}");
        other.call("api/artwork/report/meta/action", "{\"artworkId\":\"" + fish + "\",\"childId\":\"" + other.childId
                + "\",\"actionType\":\"like\"}");
        int coins = me.call("api/user/get/wallet/info", "{}").getAsJsonObject().get("coin").getAsInt();

        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, me.phone);
        AppDriver.tap(AppDriver.mainFragment(activity).getBinding().rlMy);
        AppDriver.idle(500);
        MyFragment my = ScratchDetailFlowTest.my(activity);
        assertNotNull(my);
        FragmentMyBinding header = my.getBinding();
        AppDriver.waitFor("child and counts", () -> "Bert1322".contentEquals(header.tvChildName.getText())
                && "1".contentEquals(header.tvFansNum.getText()));
        assertEquals("Bert1322", header.tvName.getText().toString());
        assertEquals("1", header.tvCornerNum.getText().toString());
        assertEquals("1", header.tvLikeNum.getText().toString());
        assertEquals(String.valueOf(coins), header.tvBearCoin.getText().toString());

        AppDriver.waitFor("works tab", () -> ScratchDetailFlowTest.tabRow(activity, unnamed.ChildListFragment.class, R.id.tv_description, "Fish1322") != null);
        header.viewPager.setCurrentItem(1);
        AppDriver.waitFor("collection tab", () -> ScratchDetailFlowTest.tabRow(activity, ProfileCollectFragment.class, R.id.tv_description, "Dog1321") != null);
        header.viewPager.setCurrentItem(2);
        AppDriver.waitFor("followees tab", () -> ScratchDetailFlowTest.tabRow(activity, ProfileCornerFragment.class, R.id.tv_name, "Anna1321") != null);
        header.viewPager.setCurrentItem(3);
        AppDriver.waitFor("fans tab", () -> ScratchDetailFlowTest.tabRow(activity, ProfileFansFragment.class, R.id.tv_name, "Anna1321") != null);
    }
}
