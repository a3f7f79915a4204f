/*
 * Checks the My tab against what the server holds. Accounts, works, collections, follows and likes
 * are set up by direct server calls. The app then logs in, and the header counts, the wallet coins
 * and each pager tab are compared with that data. The second test pages through a fans list by
 * pulling it up with synthetic touches from pullUp.
 */
package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.databinding.FragmentMyBinding;
import com.melvitec.metis.ui.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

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
        // The two follower calls, made by each account with the ids swapped, leave this child one
        // followee and one fan, both Anna1321. The other child's like on Fish1322 makes the like
        // count 1.
        me.call("api/artwork/collect/add", "{\"artworkId\":\"" + dog + "\",\"childId\":\"" + me.childId + "\"}");
        me.call("api/child/follower/add", "{\"childId\":\"" + me.childId + "\",\"followerChildId\":\"" + other.childId + "\"}");
        other.call("api/child/follower/add", "{\"childId\":\"" + other.childId + "\",\"followerChildId\":\"" + me.childId + "\"}");
        other.call("api/artwork/report/meta/action", "{\"artworkId\":\"" + fish + "\",\"childId\":\"" + other.childId
                + "\",\"actionType\":\"like\"}");
        // The coin balance is read from the server instead of being fixed, so the check holds
        // whatever the wallet starts with.
        int coins = me.call("api/user/get/wallet/info", "{}").getAsJsonObject().get("coin").getAsInt();

        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, me.phone);
        AppDriver.tap(AppDriver.mainFragment(activity).getBinding().rlMy);
        AppDriver.idle(500);
        MyFragment my = ScratchDetailFlowTest.my(activity);
        assertNotNull(my);
        FragmentMyBinding header = my.getBinding();
        // The wait covers both the child name and the fans count, so the counts asserted next are
        // already loaded.
        AppDriver.waitFor("child and counts", () -> "Bert1322".contentEquals(header.tvChildName.getText())
                && "1".contentEquals(header.tvFansNum.getText()));
        assertEquals("Bert1322", header.tvName.getText().toString());
        assertEquals("1", header.tvCornerNum.getText().toString());
        assertEquals("1", header.tvLikeNum.getText().toString());
        assertEquals(String.valueOf(coins), header.tvBearCoin.getText().toString());

        // Pager pages 0 to 3 are works, collection, followees and fans. Each tab is checked once
        // it is selected and resumed.
        AppDriver.waitFor("works tab", () -> ScratchDetailFlowTest.tabRow(activity, unnamed.ChildListFragment.class, R.id.tv_description, "Fish1322") != null);
        header.viewPager.setCurrentItem(1);
        AppDriver.waitFor("collection tab", () -> ScratchDetailFlowTest.tabRow(activity, ProfileCollectFragment.class, R.id.tv_description, "Dog1321") != null);
        header.viewPager.setCurrentItem(2);
        AppDriver.waitFor("followees tab", () -> ScratchDetailFlowTest.tabRow(activity, ProfileCornerFragment.class, R.id.tv_name, "Anna1321") != null);
        header.viewPager.setCurrentItem(3);
        AppDriver.waitFor("fans tab", () -> ScratchDetailFlowTest.tabRow(activity, ProfileFansFragment.class, R.id.tv_name, "Anna1321") != null);
    }

    /** Loading more fans adds the next page of 20 to the grid, and the spinner closes each time. */
    @Test
    public void loadMoreFansAddsTheNextPage() throws Exception {
        ServerAccount me = ServerAccount.create("13900001700", "Cleo1700");
        // Twenty-one fans are created, with phone numbers 13900001701 to 13900001721 following the
        // owner's number, named Fan1 to Fan21.
        for (int i = 1; i <= 21; i++) {
            ServerAccount fan = ServerAccount.create(String.valueOf(13900001700L + i), "Fan" + i);
            fan.call("api/child/follower/add", "{\"childId\":\"" + fan.childId + "\",\"followerChildId\":\"" + me.childId + "\"}");
        }
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, me.phone);
        ScratchDetailFlowTest.openMy(activity, "Cleo1700");
        ScratchDetailFlowTest.my(activity).getBinding().viewPager.setCurrentItem(3);
        AppDriver.waitFor("fans tab", () -> ScratchDetailFlowTest.tabRow(activity, ProfileFansFragment.class, R.id.tv_name, "Fan21") != null);
        // Only the resumed fans fragment is taken, so an instance that is not resumed is not
        // picked.
        ProfileFansFragment fans = (ProfileFansFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileFansFragment && f.isResumed()).findFirst().get();
        SmartRefreshLayout refresh = fans.getBinding().smartRefreshLayout;
        // Each of three pulls must end with all 21 fans listed and the layout back at
        // RefreshState.None. So pulls with nothing more to load add no rows and still close the
        // spinner.
        for (int shown : new int[] {21, 21, 21}) {
            pullUp(refresh);
            AppDriver.waitFor(shown + " fans, spinner closed", () -> fans.getAdapter().getItems().size() == shown && refresh.getState() == RefreshState.None);
        }
    }

    /** A finger pulls the list up from its end by half its height and lets go, as to load more. */
    static void pullUp(View list) {
        ((RecyclerView) list.findViewById(R.id.rv_list)).scrollToPosition(Integer.MAX_VALUE >> 8);
        AppDriver.idle(300);
        // Touches start at mid width, 10 px above the list's bottom edge, and event times advance
        // 16 ms per step.
        float x = list.getWidth() / 2f, y = list.getHeight() - 10f;
        long at = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            // Step 0 presses, steps 1 to 10 move and step 11 lifts. Each move raises y by a
            // twentieth of the height, capped at ten steps. For a height of 800, y goes from 790
            // to 390, and the lift also happens at 390.
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(at, at + step * 16, action, x, y - Math.min(step, 10) * list.getHeight() / 20f, 0);
            list.dispatchTouchEvent(event);
            // Each obtained event is recycled after dispatch, and the idle lets the layout react
            // before the next event.
            event.recycle();
            AppDriver.idle(16);
        }
    }
}
