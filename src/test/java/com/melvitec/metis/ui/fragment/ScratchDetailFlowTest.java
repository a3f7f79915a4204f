/*
 * Exercises the artwork detail page from another user's side, along with the local like table
 * behind it. An author's work is created, updated and liked on the server, and a viewer collects
 * it. The app then shows the detail, takes a like, toggles the collection and follows the author,
 * with each step checked on screen, on the server or in the like table. Helpers here find rows in
 * resumed pager tabs and the My tab's fragment, and the package's other flow tests reuse them. A
 * second test builds a version 2 database file by hand and opens it through AppDatabase.
 */
package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.database.AppDatabase;
import com.melvitec.metis.database.dao.ArtworkLikeDao;
import com.melvitec.metis.database.entity.ArtworkLikeRecordEntity;
import com.melvitec.metis.database.repository.ArtworkLikeRecordRepository;
import com.melvitec.metis.databinding.FragmentDetailBinding;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.util.DataStoreUtils;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A second user opens another child's artwork from the collection on the my tab, sees its info
 * and update history, likes (once), uncollects and collects again and follows the author; the server
 * and the local like table keep it, and the author's profile lists the new fan.
 */
@RunWith(RobolectricTestRunner.class)
public class ScratchDetailFlowTest extends AppTest {

    /** The row of a list whose label (a TextView of that id) shows the text. */
    static View row(RecyclerView list, int label, String name) {
        // Only rows the RecyclerView has laid out are its children, so a row outside the laid-out
        // range is not found and null is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(label);
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the local like table holds the user's like of the artwork. */
    static boolean liked(String userId, String artworkId) {
        try {
            // The repository lookup is a suspend function, so runBlocking runs it to completion
            // from Java. An interrupt fails the test.
            return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> ArtworkLikeRecordRepository.INSTANCE.isArtworkLikedByUser(userId, artworkId, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject artwork(ServerAccount account, String id) throws Exception {
        return account.call("api/artwork/get/info", "{\"artworkId\":\"" + id + "\"}").getAsJsonObject();
    }

    @Test
    public void likeCollectAndFollowAnotherChildsArtwork() throws Exception {
        ServerAccount author = ServerAccount.create("13900001311", "Anna13");
        // Creating and then updating the work gives two history entries, checked as the detail
        // list's item count of 2. The author's own like makes the starting like count 1.
        String id = author.save(null, "Cat13", "a walking cat", "创建作品");
        author.save(id, "Cat13", "a walking cat", "更新作品");
        author.call("api/artwork/report/meta/action", "{\"artworkId\":\"" + id + "\",\"childId\":\"" + author.childId
                + "\",\"actionType\":\"like\"}");
        ServerAccount viewer = ServerAccount.create("13900001312", "Bert13");
        viewer.call("api/artwork/collect/add", "{\"artworkId\":\"" + id + "\",\"childId\":\"" + viewer.childId + "\"}");

        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, viewer.phone);
        openMy(activity, "Bert13");
        ScratchDetailFlowTest.my(activity).getBinding().viewPager.setCurrentItem(1);
        AppDriver.waitFor("the collection lists the artwork", () -> tabRow(activity, ProfileCollectFragment.class, R.id.tv_description, "Cat13") != null);
        AppDriver.tap(tabRow(activity, ProfileCollectFragment.class, R.id.tv_description, "Cat13"));
        AppDriver.idle(300);

        ScratchDetailFragment detail = activity.findFragment(ScratchDetailFragment.class);
        assertNotNull("detail opened", detail);
        FragmentDetailBinding page = detail.getBinding();
        AppDriver.waitFor("artwork, author and history shown", () -> "Anna13".contentEquals(page.tvName.getText())
                && page.rvList.getAdapter().getItemCount() == 2);
        assertEquals("Cat13", page.tvScratchName.getText().toString());
        assertEquals("a walking cat", page.tvDescription.getText().toString());
        assertEquals("1", page.tvLike.getText().toString());
        // Opening the detail reports a visit, which the server shows as watchCount 1.
        AppDriver.waitFor("the visit reported", () -> {
            try {
                return artwork(viewer, id).get("watchCount").getAsInt() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        AppDriver.tap(page.tvLike);
        AppDriver.waitFor("like shown", () -> "2".contentEquals(page.tvLike.getText()));
        assertEquals(2, artwork(viewer, id).get("likeCount").getAsInt());
        // The like is stored under the logged-in user's id, read from the data store.
        AppDriver.waitFor("like kept in the local table", () -> liked(DataStoreUtils.readString("id"), id));
        // A second like is refused by the server: nothing changes.
        AppDriver.tap(page.tvLike);
        // The pause gives a refused second like time to come back before the unchanged count is
        // checked.
        AppDriver.idle(1000);
        assertEquals("2", page.tvLike.getText().toString());
        assertEquals(2, artwork(viewer, id).get("likeCount").getAsInt());

        // The viewer collected the work before opening it, so the page must first load that state.
        // Each toggle is then compared with the server's collectCount.
        AppDriver.waitFor("collection checked", () -> detail.getViewModel().isCollected);
        AppDriver.tap(page.tvCollect);
        AppDriver.waitFor("uncollected", () -> !detail.getViewModel().isCollected);
        assertEquals(0, artwork(viewer, id).get("collectCount").getAsInt());
        AppDriver.tap(page.tvCollect);
        AppDriver.waitFor("collected", () -> detail.getViewModel().isCollected);
        assertEquals(1, artwork(viewer, id).get("collectCount").getAsInt());
        AppDriver.tap(page.tvConcern);
        AppDriver.waitFor("following", () -> detail.getViewModel().isFollowing);
        JsonObject counts = author.call("api/child/get/interaction/info", "{\"childId\":\"" + author.childId + "\"}").getAsJsonObject();
        assertEquals(1, counts.get("fansCount").getAsInt());
        // likesCount 2 counts the author's like and the viewer's like of the work.
        assertEquals(2, counts.get("likesCount").getAsInt());

        // The author block opens the author's profile; its fans tab lists the viewer.
        AppDriver.tap(page.clUser);
        AppDriver.idle(500);
        OtherDetailFragment profile = activity.findFragment(OtherDetailFragment.class);
        assertNotNull("author's profile opened", profile);
        AppDriver.waitFor("author's name", () -> "Anna13".contentEquals(profile.getBinding().tvName.getText()));
        profile.getBinding().viewPager.setCurrentItem(3);
        AppDriver.waitFor("viewer among the fans", () -> tabRow(activity, ProfileFansFragment.class, R.id.tv_name, "Bert13") != null);
    }

    /** The my tab's page of the main fragment. */
    static MyFragment my(MainActivity activity) {
        // The My page is looked up in the main fragment's child manager by its class name as tag,
        // and the result is null if no fragment was added under that tag.
        return (MyFragment) AppDriver.mainFragment(activity).getChildFragmentManager().findFragmentByTag(MyFragment.class.getName());
    }

    /** A logged-in user's My tab, once it shows the child. */
    static void openMy(MainActivity activity, String childName) {
        AppDriver.tap(AppDriver.mainFragment(activity).getBinding().rlMy);
        AppDriver.idle(500);
        AppDriver.waitFor("my tab shows the child", () -> childName.contentEquals(my(activity).getBinding().tvChildName.getText()));
    }

    /** The row of a shown pager tab of the given class whose label shows the text, or null. */
    static View tabRow(MainActivity activity, Class<?> tab, int label, String name) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a resumed tab with a view is searched, which skips instances of the class that
            // are not resumed. The first matching row wins.
            if (tab.isInstance(f) && f.isResumed() && f.getView() != null) {
                View row = row(f.getView().findViewById(R.id.rv_list), label, name);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** A device whose database is still at version 2, before the like table, opens it at version 3 and keeps likes. */
    @Test
    public void likesKeptAfterAnUpgradeFromVersion2() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        File file = app.getDatabasePath("app.db");
        file.getParentFile().mkdirs();
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            // The two tables are written by hand with no like table, and the version is stamped 2,
            // so opening the file through AppDatabase must bring it to the current schema.
            old.execSQL("CREATE TABLE `sb3_save_record` (`userId` TEXT, `saveUrl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `httpUrl` TEXT, `saveType` INTEGER NOT NULL, `screenUrl` TEXT, `scratch_name` TEXT, `time` INTEGER)");
            old.execSQL("CREATE TABLE `CheckinEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT NOT NULL, `time` INTEGER NOT NULL)");
            old.setVersion(2);
        }
        // Clearing the singleton makes getDatabase open this file anew instead of returning an
        // instance already open.
        AppDatabase.instance = null;
        ArtworkLikeDao likes = AppDatabase.getDatabase(app).artworkLikeRecordDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> likes.insert(new ArtworkLikeRecordEntity(null, "u2", "a2", 1L, 1L), cont));
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> likes.isArtworkLikedByUser("u2", "a2", cont)));
        // The instance is closed and cleared again so later code does not reuse a database built
        // on this hand-made file.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
    }
}
