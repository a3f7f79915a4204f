package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.ServerCalls;
import com.melvitec.metis.TagList;
import com.melvitec.metis.http.beans.CircleListRes;
import com.melvitec.metis.http.beans.newsList;
import com.melvitec.metis.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

import unnamed.CircleFragment;
import unnamed.CircleNewsFragment;
import unnamed.CommonUtils;
import unnamed.IndicatorTypeAdapter;
import unnamed.NormalWebFragment;

/** The circle, its news and the location explanation: from the circle tab of MainFragment. */
@RunWith(RobolectricTestRunner.class)
public class CircleFlowTest extends AppTest {

    /** The news and topics published here are withdrawn: other screens' tests count the seed's. */
    /** Its topics leave the server before the settings are forgotten. */
    @After
    public void withdrawTopics() {
        server.withdraw("i11 ");
        if (ShadowView.useRealGraphics()) { // the drawing the pull's test turns on
            ShadowView.setUseRealDrawTraversals(false);
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    /** The circle tab, past the location explanation (the first time it shows; agreed to here). */
    static CircleFragment openCircle(MainActivity activity) {
        MainFragment main = AppDriver.mainFragment(activity);
        AppDriver.tap(main.getBinding().rlCircle);
        AppDriver.idle(300);
        View agree = activity.findViewById(R.id.bt_confirm);
        if (agree != null) {
            AppDriver.tap(agree);
            AppDriver.idle(300);
        }
        assertTrue(main.getLocationFragment().isVisible());
        return main.getLocationFragment();
    }

    /** The circle's pages live in the activity's fragment manager. */
    static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Taps the indicator title showing [text] (its clickable title view). */
    static void tapTitle(View indicator, String text) {
        View view = find(indicator, text);
        assertNotNull("title " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
        AppDriver.idle(100);
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls a list to its end, as a user's swipe does, so that the next page is asked for. */
    static void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.idle(3000);
    }

    /** Drags a finger 300 px down from the top of a view, as a user pulls a list to refresh it. */
    static void pull(View view) {
        assertTrue(view.isShown());
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, 10 + i * 30, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 310, 0));
    }

    @SuppressWarnings("unchecked")
    static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object o : items) {
            titles.add(o instanceof CircleListRes c ? c.getTitle() : ((newsList) o).getTitle());
        }
        return titles;
    }

    @Test
    public void circleShowsLabelsAndTopicsPerTagPagesOnAndOpensATopic() throws Exception {
        // 51 more topics on a published artwork under the server's label l3 (course talk), older
        // than the seed's ones.
        String token = ServerCalls.login("13900001102");
        String artworkId = ServerCalls.saveArtwork(token, ServerCalls.addChild(token, "CircleKid"), "CircleRocket");
        for (int i = 0; i < 51; i++) {
            server.addTopic("i11 topic " + i, "l3", artworkId, 1_000_000L - i);
        }
        // The window is drawn frame by frame as on a device: the refresh spinner's animation, at whose
        // end a pull calls the refresh listener, runs only in drawn frames.
        ShadowView.setUseRealDrawTraversals(true);
        ShadowView.setUseRealViewAnimations(true);
        MainActivity activity = AppDriver.startMain();
        CircleFragment circle = openCircle(activity);
        CircleTypeFragment topics = page(activity, CircleTypeFragment.class);
        assertNotNull(topics);

        // The fixed tags recommend and hot come before the server's labels.
        AppDriver.waitFor("labels shown", () -> topics.getBinding().indicator.getNavigator() != null
                && ((CommonNavigator) topics.getBinding().indicator.getNavigator()).getAdapter().getCount() == 5);
        List<String> names = new ArrayList<>();
        for (Object tag : (List<?>) ((IndicatorTypeAdapter) ((CommonNavigator) topics.getBinding().indicator.getNavigator()).getAdapter()).getData()) {
            names.add(((TagList) tag).getLabelName());
        }
        assertEquals(List.of("推荐", "最热", "作品分享", "编程问答", "课程讨论"), names);

        // Recommend first: the server's recommended topics only.
        AppDriver.waitFor("recommended topics", () -> topics.getAdapter().getItems().size() == 2);
        assertEquals(List.of("我做了一个接苹果游戏", "第五课控制积木的作业"), titles(topics.getAdapter().getItems()));

        // Label l3: its topics, newest first, 50 a page; the end of the list brings the next page.
        tapTitle(topics.getBinding().indicator, "课程讨论");
        AppDriver.waitFor("first page of l3", () -> topics.getAdapter().getItems().size() == 50);
        assertEquals(List.of("第五课控制积木的作业", "变量可以用来计分", "i11 topic 0"), titles(topics.getAdapter().getItems()).subList(0, 3));
        scrollToEnd(topics.getBinding().rvList);
        AppDriver.waitFor("second page of l3", () -> topics.getAdapter().getItems().size() == 53);
        assertEquals("i11 topic 50", titles(topics.getAdapter().getItems()).get(52));

        // Pull to refresh starts again at the first page (once the second page's load has ended).
        AppDriver.waitFor("second page loaded", () -> !topics.getViewModel().isLoading.getValue());
        // A pull starts at the top of the list (at its end the footer would load page 2 again).
        topics.getBinding().rvList.scrollToPosition(0);
        AppDriver.idle(300);
        SwipeRefreshLayout refresh = topics.getBinding().refreshLayout;
        pull(refresh);
        assertTrue("spinner shown", refresh.isRefreshing());
        AppDriver.waitFor("refreshed to the first page, spinner stopped",
                () -> !refresh.isRefreshing() && topics.getAdapter().getItems().size() == 50);

        // The send button offers image-text or a case.
        AppDriver.tap(circle.getBinding().ivSendCircle);
        AppDriver.idle(300);
        assertNotNull(activity.findViewById(R.id.tv_send_case));
        AppDriver.tap(activity.findViewById(R.id.tv_img_txt));
        AppDriver.idle(300);
        assertNull(activity.findViewById(R.id.tv_send_case));

        // A topic opens its artwork's page.
        assertEquals("i11 topic 0", titles(topics.getAdapter().getItems()).get(2));
        topics.getBinding().rvList.scrollToPosition(0);
        AppDriver.idle(300);
        AppDriver.tap(topics.getBinding().rvList.findViewHolderForAdapterPosition(2).itemView);
        AppDriver.idle(300);
        ScratchDetailFragment detail = activity.findFragment(ScratchDetailFragment.class);
        assertNotNull("artwork page opened", detail);
        assertEquals(artworkId, detail.getArguments().getString("artworkId"));
        detail.pop();
        AppDriver.idle(300);
    }

    /** A load the footer asks for when none is left is turned down; the footer then reads 没有更多了. */
    @Test
    public void footerReadsNoMoreAfterATurnedDownLoad() {
        MainActivity activity = AppDriver.startMain();
        openCircle(activity);
        CircleTypeFragment topics = page(activity, CircleTypeFragment.class);
        AppDriver.waitFor("recommended topics", () -> topics.getAdapter().getItems().size() == 2
                && !topics.getViewModel().isLoading.getValue());
        RecyclerView list = topics.getBinding().rvList;
        // The footer asks for the next page, as when it was shown before the first page came.
        ((TrailingLoadStateAdapter<?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(1)).invokeLoadMore();
        AppDriver.idle(300);
        assertEquals("没有更多了", ((TextView) list.findViewHolderForAdapterPosition(2).itemView).getText().toString());
    }

    @Test
    public void newsPagesOnAndOpensAnItem() {
        for (int i = 0; i < 51; i++) {
            server.addNews("i11 news " + i, "<p>i11 news body " + i + "</p>", 2_000_000L - i);
        }
        MainActivity activity = AppDriver.startMain();
        CircleFragment circle = openCircle(activity);
        // key_goto_news, from the first page: the circle tab with its news page.
        AppDriver.tap(AppDriver.mainFragment(activity).getBinding().rlFirstPage);
        AppDriver.idle(300);
        LiveEventBus.get("key_goto_news", String.class).post("key_goto_news");
        AppDriver.idle(300);
        assertTrue(circle.isVisible());
        assertEquals(1, circle.getBinding().viewPager.getCurrentItem());

        CircleNewsFragment news = page(activity, CircleNewsFragment.class);
        AppDriver.waitFor("first page of news", () -> news.getAdapter().getItems().size() == 50);
        assertEquals(List.of("少儿编程挑战赛报名开始", "新增九节积木入门课", "作品排行榜规则说明", "i11 news 0"),
                titles(news.getAdapter().getItems()).subList(0, 4));
        scrollToEnd(news.getBinding().rvList);
        AppDriver.waitFor("second page of news", () -> news.getAdapter().getItems().size() == 54);
        assertEquals("i11 news 50", titles(news.getAdapter().getItems()).get(53));

        // A news item opens its HTML.
        news.getBinding().rvList.scrollToPosition(3);
        AppDriver.idle(300);
        AppDriver.tap(news.getBinding().rvList.findViewHolderForAdapterPosition(3).itemView);
        AppDriver.idle(300);
        NormalWebFragment page = activity.findFragment(NormalWebFragment.class);
        assertNotNull("news page opened", page);
        assertEquals("i11 news 0", page.getArguments().getString("title"));
        assertEquals("<p>i11 news body 0</p>", page.getArguments().getString("url"));
    }

    @Test
    public void locationExplanationShowsOnlyTheFirstTime() {
        MainActivity activity = AppDriver.startMain();
        MainFragment main = AppDriver.mainFragment(activity);
        AppDriver.tap(main.getBinding().rlCircle);
        AppDriver.idle(300);
        assertNotNull("explanation shows", activity.findViewById(R.id.bt_confirm));
        assertNotNull(find(activity.getWindow().getDecorView(), "定位权限说明"));
        assertTrue(CommonUtils.dataStore.readBooleanData("hasShownLocationPermissionDialog", false));
        AppDriver.tap(activity.findViewById(R.id.bt_confirm));
        AppDriver.idle(300);
        assertNull(activity.findViewById(R.id.bt_confirm));
        assertTrue(main.getLocationFragment().isVisible());

        AppDriver.tap(main.getBinding().rlTutorial);
        AppDriver.idle(300);
        AppDriver.waitTapGuard();
        AppDriver.tap(main.getBinding().rlCircle);
        AppDriver.idle(300);
        assertNull("no explanation the second time", activity.findViewById(R.id.bt_confirm));
        assertTrue(main.getLocationFragment().isVisible());
    }

    @Test
    public void refusingTheLocationExplanationStaysOnThePage() {
        MainActivity activity = AppDriver.startMain();
        MainFragment main = AppDriver.mainFragment(activity);
        AppDriver.tap(main.getBinding().rlCircle);
        AppDriver.idle(300);
        AppDriver.tap(activity.findViewById(R.id.bt_cancel));
        AppDriver.idle(300);
        assertFalse(main.getLocationFragment().isVisible());
        assertTrue(main.getFirstPageFragment().isVisible());
    }
}
