/*
 * Tests the home page's server sections and a logged-in child's works row. row() finds a section
 * by item type among the page's entries. size() returns that section's list length, or -1 when the
 * section is missing, which keeps "absent" apart from "empty". The test seeds a user, a child and
 * an artwork through ServerCalls. It checks the sections seen before login, then logs in with the
 * same phone to see the works row. Last, it deletes the work through the UI, confirms it on the
 * server, and reloads after a new save.
 */
package com.melvitec.metis.ui.fragment;

import static com.melvitec.metis.AppDriver.login;
import static com.melvitec.metis.AppDriver.mainFragment;
import static com.melvitec.metis.AppDriver.startMain;
import static com.melvitec.metis.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.ServerCalls;
import com.melvitec.metis.beans.FirstPageMultiItemEntity;
import com.melvitec.metis.http.beans.SB3;
import com.melvitec.metis.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tablet home page's sections from the server, a logged-in child's works, delete, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class FirstPageTest extends AppTest {

    /**
     * Returns only the first entry of that type, or null when none exists.
     */
    static FirstPageMultiItemEntity row(FirstPageFragment page, int type) {
        return page.getEntries().stream().filter(e -> e.getItemType() == type).findFirst().orElse(null);
    }

    static int size(FirstPageFragment page, int type) {
        FirstPageMultiItemEntity row = row(page, type);
        // The row's data is cast to a List, whatever the item type.
        return row == null ? -1 : ((List<?>) row.getData()).size();
    }

    @Test
    public void homeShowsServerSectionsAndTheChildsWorks() {
        String phone = "13900001011";
        String token = ServerCalls.login(phone);
        String child = ServerCalls.addChild(token, "HomeKid");
        ServerCalls.saveArtwork(token, child, "HomeRocket");

        MainActivity activity = startMain();
        FirstPageFragment page = mainFragment(activity).getFirstPageFragment();
        // The two enabled home banners, the five cases, the three news and one rank row.
        waitFor("home sections", () -> size(page, 90001) == 2 && size(page, 90003) == 5 && size(page, 90005) == 3
                && row(page, 90004) != null);
        // row() sees only the first match, so counting catches a duplicated rank row.
        assertEquals(1, page.getEntries().stream().filter(e -> e.getItemType() == 90004).count());
        // Before login there is no works row at all, not an empty one.
        assertEquals(-1, size(page, 90002));

        // The same phone as the seeding, so the child and artwork made above belong to this user.
        login(activity, phone);
        waitFor("the child's works under the banners", () -> size(page, 90002) == 1);
        assertEquals("HomeRocket", ((SB3) ((List<?>) row(page, 90002).getData()).get(0)).getTitle());
        assertEquals("HomeKid", page.getBinding().tvChildName.getText().toString());

        // The work's "more" button deletes it: the server forgets it and the row goes.
        RecyclerView works = page.getBinding().rvList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.scratch_list);
        // The works row sits at adapter position 1, just under the banners; the first work in its
        // nested list is the one deleted.
        AppDriver.tap(works.getChildAt(0).findViewById(R.id.iv_more));
        waitFor("works row gone", () -> size(page, 90002) == -1);
        // Checks the server side too: the child's artwork list comes back as an empty JSON array.
        assertEquals(0, ServerCalls.post("api/artwork/get/list", token, "{\"childId\":\"" + child + "\"}").getAsJsonArray().size());

        // A work saved elsewhere shows after a pull to refresh.
        ServerCalls.saveArtwork(token, child, "HomeBoat");
        // autoRefresh starts the refresh in code rather than by a drag.
        page.getBinding().smartRefreshLayout.autoRefresh();
        waitFor("refreshed works", () -> size(page, 90002) == 1);
        // The new title proves the row was reloaded and not kept from before.
        assertEquals("HomeBoat", ((SB3) ((List<?>) row(page, 90002).getData()).get(0)).getTitle());
    }
}
