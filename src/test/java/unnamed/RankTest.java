/*
 * Checks that the week, month and creator rank pages list entries by likes received. The test
 * creates three accounts through ServerCalls and gives the first artwork two likes and the second
 * one like. It then starts the app and uses open() to reach each rank page from the home page,
 * waiting for the server data each time. After each page it taps back, so the next open() starts
 * from the home page again.
 */
package unnamed;

import static com.melvitec.metis.AppDriver.idle;
import static com.melvitec.metis.AppDriver.mainFragment;
import static com.melvitec.metis.AppDriver.startMain;
import static com.melvitec.metis.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.ServerCalls;
import com.melvitec.metis.http.beans.RankCreators;
import com.melvitec.metis.http.beans.RankInfo;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.ui.fragment.FirstPageFragment;
import com.melvitec.metis.ui.fragment.OtherDetailFragment;
import com.melvitec.metis.ui.fragment.RankListFragment;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The week, month and creator ranks from the home rank block, ordered by the server's likes. */
@RunWith(RobolectricTestRunner.class)
public class RankTest extends AppTest {

    /** Opens the rank page from the home rank block's title (week, month or creators) and returns its list page. */
    static RankListFragment open(MainActivity activity, int titleId, int type) {
        FirstPageFragment page = mainFragment(activity).getFirstPageFragment();
        // The home entries load asynchronously. Without this wait, the loop below could run past
        // the end of the list and throw instead of finding the row.
        waitFor("rank row", () -> page.getEntries().stream().anyMatch(e -> e.getItemType() == 90004));
        int at = 0;
        // Stops at the first entry of type 90004; the wait above guarantees one exists.
        while (page.getEntries().get(at).getItemType() != 90004) {
            at++;
        }
        // The rank row must be laid out, because findViewHolderForAdapterPosition gives null for a
        // row that is not.
        AppDriver.tap(page.getBinding().rvList.findViewHolderForAdapterPosition(at).itemView.findViewById(titleId));
        idle(500);
        RankFragment rank = activity.findFragment(RankFragment.class);
        // A one-slot holder, because the lambda can only capture effectively final locals; the
        // condition stores the fragment it finds here.
        RankListFragment[] list = new RankListFragment[1];
        // Matches only a resumed list page of the requested type, so a page of another type or one
        // still being created does not count.
        waitFor("rank list " + type, () -> (list[0] = (RankListFragment) rank.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RankListFragment && ((RankListFragment) f).getRankType() == type && f.isResumed())
                .findFirst().orElse(null)) != null);
        return list[0];
    }

    /**
     * Casts every item to RankInfo, so this only suits the week and month adapters; the creator
     * adapter holds RankCreators.
     */
    static List<String> titles(BaseListAdapter adapter) {
        return adapter.getItems().stream().map(r -> ((RankInfo) r).getTitle()).collect(Collectors.toList());
    }

    @Test
    public void ranksFollowTheLikes() {
        // Each like below acts through a child of the liker, so every account adds a child first.
        String tokenA = ServerCalls.login("13900001031");
        String kidA = ServerCalls.addChild(tokenA, "RankKidA");
        String workA = ServerCalls.saveArtwork(tokenA, kidA, "RankWorkA");
        String tokenB = ServerCalls.login("13900001032");
        String kidB = ServerCalls.addChild(tokenB, "RankKidB");
        String workB = ServerCalls.saveArtwork(tokenB, kidB, "RankWorkB");
        // B's work gets one like, A's two: A ranks first.
        ServerCalls.like(tokenB, kidB, workA);
        ServerCalls.like(tokenA, kidA, workB);
        String tokenC = ServerCalls.login("13900001033");
        // A third account's child gives A's work its second like.
        ServerCalls.like(tokenC, ServerCalls.addChild(tokenC, "RankFan"), workA);

        MainActivity activity = startMain();
        RankListFragment week = open(activity, R.id.cl_week_click, 1);
        waitFor("week rank", () -> titles(week.getWeekAdapter()).contains("RankWorkB"));
        List<String> weekTitles = titles(week.getWeekAdapter());
        assertTrue(weekTitles.indexOf("RankWorkA") < weekTitles.indexOf("RankWorkB"));
        // Two likes on A's work: one from B's child and one from the fan child.
        assertEquals(2, ((RankInfo) week.getWeekAdapter().getItems().get(weekTitles.indexOf("RankWorkA"))).getLikeCount());
        // Going back to the home page lets the next open() find the rank row again.
        AppDriver.tap(activity.findFragment(RankFragment.class).getBinding().ivBack);
        idle(500);

        RankListFragment month = open(activity, R.id.cl_month_click, 2);
        waitFor("month rank", () -> titles(month.getMonthAdapter()).contains("RankWorkB"));
        List<String> monthTitles = titles(month.getMonthAdapter());
        assertTrue(monthTitles.indexOf("RankWorkA") < monthTitles.indexOf("RankWorkB"));
        AppDriver.tap(activity.findFragment(RankFragment.class).getBinding().ivBack);
        idle(500);

        // Creators by likes received; a tap opens that child's profile.
        RankListFragment creators = open(activity, R.id.cl_creator_click, 3);
        // Both kids must be ranked before their order can be compared.
        waitFor("creator rank", () -> creators.getCreatorAdapter().getItems().size() >= 2);
        List<String> names = creators.getCreatorAdapter().getItems().stream().map(r -> ((RankCreators) r).getNickname()).collect(Collectors.toList());
        // The >= 0 check is needed because a missing name gives -1, which would compare as lower
        // than any index.
        assertTrue(names.indexOf("RankKidA") >= 0 && names.indexOf("RankKidA") < names.indexOf("RankKidB"));
        RecyclerView rows = creators.getBinding().rvList;
        AppDriver.tap(rows.findViewHolderForAdapterPosition(names.indexOf("RankKidA")).itemView);
        idle(500);
        // The opened profile's childId argument shows that the tap went to A's child.
        assertEquals(kidA, activity.findFragment(OtherDetailFragment.class).requireArguments().getString("childId"));
    }
}
