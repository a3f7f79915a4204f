/*
 * Drives the works screens against the server through the running app. Works are first published
 * or saved through direct server calls. The test then uses the network list, search box, sort
 * dialog, row popups, edit-info page, local tab and import button, and checks each result in the
 * shown lists and, where it matters, in what the server holds. Static helpers read list state
 * (shown, held), fire actions (search, tapInPopup, deleteThroughPopup) and reach a loaded edit
 * page (openEditInfo). Login, editor and row-finding helpers come from the package's other flow
 * tests. After most taps the test waits on a condition instead of asserting at once, because lists
 * and pages fill in only after their server replies.
 */
package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.http.beans.SB3;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.util.DataStoreUtils;
import com.melvitec.metis.widget.dialog.DelScratchDialog;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ChildListFragment;
import unnamed.ScratchListFragment;

/** My works on the server, searched by title and sorted in the app. */
@RunWith(RobolectricTestRunner.class)
public class MoreScratchFlowTest extends AppTest {

    /**
     * Publishes a work for the child through the update endpoint. The file path is built from the
     * title's length, so both titles used here, four characters each, give files/0/4.sb3. The 20
     * ms pause keeps successive works apart in time, which the newest-first and oldest-first order
     * checks rely on.
     */
    static void publish(String childId, String title) throws Exception {
        ScratchSaveFlowTest.api("api/artwork/update", "{\"childId\":\"" + childId + "\",\"title\":\"" + title
                + "\",\"desc\":\"作品\",\"filePath\":\"files/0/" + title.length() + ".sb3\",\"tags\":[\"game\"],\"privateStatus\":\"publish\"}");
        Thread.sleep(20);
    }

    /**
     * Returns the titles the network list's adapter holds, in shown order. If several list
     * fragments exist, the last one found wins, and the test fails at once if none is attached.
     * Each item is cast to SB3.
     */
    static List<String> shown(MainActivity activity) {
        ScratchListFragment list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScratchListFragment) {
                list = (ScratchListFragment) f;
            }
        }
        assertNotNull("network list shown", list);
        List<String> titles = new ArrayList<>();
        for (Object work : list.getAdapter().getItems()) {
            titles.add(((SB3) work).getTitle());
        }
        return titles;
    }

    /**
     * The query runs on the editor action, so the text is set first and the keyboard's search key
     * is then simulated. The test's later call with an empty string brings the whole list back.
     */
    static void search(MoreScratchFragment more, String text) {
        more.getBinding().etSearch.setText(text);
        more.getBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void worksAreSearchedAndSorted() throws Exception {
        MainActivity activity = AppDriver.startMain();
        ScratchSaveFlowTest.loginWithChild(activity, "13900001203");
        String childId = DataStoreUtils.readString("childId");
        publish(childId, "小猫跳舞");
        publish(childId, "火箭升空");

        AppDriver.mainFragment(activity).start(new MoreScratchFragment());
        AppDriver.idle(500);
        MoreScratchFragment more = activity.findFragment(MoreScratchFragment.class);
        // The list starts newest first, because 火箭升空 was published after 小猫跳舞.
        AppDriver.waitFor("works listed", () -> shown(activity).size() == 2);
        assertEquals(List.of("火箭升空", "小猫跳舞"), shown(activity));

        // A partial title matches: 小猫 narrows the two works to 小猫跳舞.
        search(more, "小猫");
        AppDriver.waitFor("searched", () -> shown(activity).size() == 1);
        assertEquals(List.of("小猫跳舞"), shown(activity));

        // The search is cleared so both works are back before the sort dialog is opened from the
        // sort label.
        search(more, "");
        AppDriver.tap(more.getBinding().tvTypeSort);
        AppDriver.idle(300);
        // Item 2 of the sort dialog selects oldest first, which reverses the order and sets the
        // label to 最早发布.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        AppDriver.waitFor("sorted oldest first", () -> shown(activity).equals(List.of("小猫跳舞", "火箭升空")));
        assertEquals("最早发布", more.getBinding().tvTypeSort.getText().toString());
    }

    /** The titles the server holds for the account's child. */
    static List<String> held(ServerAccount account) throws Exception {
        List<String> titles = new ArrayList<>();
        // Reads the list endpoint for the child and keeps each work's title in the order the
        // server returns it. The delete test expects 海底世界 before 火箭升空, newest first.
        for (com.google.gson.JsonElement work : account.call("api/artwork/get/list", "{\"childId\":\"" + account.childId + "\"}").getAsJsonArray()) {
            titles.add(work.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    /** Taps the given row (0 details, 1 edit info, 2 delete) of the popup the row's more button opens. */
    static void tapInPopup(MainActivity activity, View row, int item) {
        AppDriver.tap(row.findViewById(R.id.iv_more));
        AppDriver.idle(300);
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        RecyclerView menu = popup.getContentView().findViewById(R.id.recycler);
        // The popup's RecyclerView lays out its rows only after it is shown, so the tap waits
        // until all three rows exist. The index then picks a row by position.
        AppDriver.waitFor("popup rows", () -> menu.getChildCount() == 3);
        AppDriver.tap(menu.getChildAt(item));
        AppDriver.idle(300);
    }

    /** Taps "删除作品" in the artwork popup the row's more button opens, then confirms. */
    static void deleteThroughPopup(MainActivity activity, View row) {
        tapInPopup(activity, row, 2);
        // The confirm dialog is added as a view on top of the activity's content, so it is
        // expected as the last child of android.R.id.content. The assertion fails if any other
        // view sits above it.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View dialog = content.getChildAt(content.getChildCount() - 1);
        assertTrue(dialog instanceof DelScratchDialog);
        AppDriver.tap(((DelScratchDialog) dialog).popupImplView.findViewById(R.id.tv_del));
    }

    @Test
    public void worksAreDeletedFromTheirPopups() throws Exception {
        ServerAccount me = ServerAccount.create("13900001501", "Cara1501");
        // The three works are saved with pauses between them, so the server can order them by
        // time.
        for (String title : List.of("小猫跳舞", "火箭升空", "海底世界")) {
            me.save(null, title, "作品", "创建作品");
            Thread.sleep(20);
        }
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, me.phone);
        AppDriver.tap(AppDriver.mainFragment(activity).getBinding().rlMy);
        AppDriver.waitFor("my works", () -> ScratchDetailFlowTest.tabRow(activity, ChildListFragment.class, R.id.tv_description, "小猫跳舞") != null);
        deleteThroughPopup(activity, ScratchDetailFlowTest.tabRow(activity, ChildListFragment.class, R.id.tv_description, "小猫跳舞"));
        // The test also waits for 海底世界 to appear, not only for the deleted row to vanish. That
        // shows the list has reloaded rather than just emptied while loading.
        AppDriver.waitFor("row gone", () -> ScratchDetailFlowTest.tabRow(activity, ChildListFragment.class, R.id.tv_description, "小猫跳舞") == null
                && ScratchDetailFlowTest.tabRow(activity, ChildListFragment.class, R.id.tv_description, "海底世界") != null);
        assertEquals(List.of("海底世界", "火箭升空"), held(me));

        // The same popup deletion is then done from the network list, whose rows show the title in
        // tv_name rather than tv_description.
        AppDriver.mainFragment(activity).start(new MoreScratchFragment());
        AppDriver.idle(500);
        AppDriver.waitFor("network list", () -> shown(activity).size() == 2);
        deleteThroughPopup(activity, ScratchDetailFlowTest.tabRow(activity, ScratchListFragment.class, R.id.tv_name, "火箭升空"));
        AppDriver.waitFor("deleted from the network list", () -> shown(activity).equals(List.of("海底世界")));
        assertEquals(List.of("海底世界"), held(me));
    }

    /** Logged in as the account, its work 小猫跳舞's edit info opened from the My tab's popup, the info loaded. */
    static ScratchEditFragment openEditInfo(ServerAccount me) {
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, me.phone);
        AppDriver.tap(AppDriver.mainFragment(activity).getBinding().rlMy);
        AppDriver.waitFor("my works", () -> ScratchDetailFlowTest.tabRow(activity, ChildListFragment.class, R.id.tv_description, "小猫跳舞") != null);
        // Popup row 1 opens edit info. The wait on ipTitle ensures the work's info has loaded
        // before callers change it.
        tapInPopup(activity, ScratchDetailFlowTest.tabRow(activity, ChildListFragment.class, R.id.tv_description, "小猫跳舞"), 1);
        ScratchEditFragment edit = activity.findFragment(ScratchEditFragment.class);
        assertNotNull("edit info opened", edit);
        AppDriver.waitFor("info loaded", () -> edit.getBinding().ipTitle.getText().toString().equals("小猫跳舞"));
        return edit;
    }

    @Test
    public void worksAreRenamedThroughEditInfo() throws Exception {
        ServerAccount me = ServerAccount.create("13900001601", "Cara1601");
        me.save(null, "小猫跳舞", "作品", "创建作品");
        ScratchEditFragment edit = openEditInfo(me);
        MainActivity activity = (MainActivity) edit.requireActivity();
        edit.getBinding().ipTitle.setText("小猫钓鱼");
        AppDriver.tap(edit.getBinding().btConfirm);
        // held throws checked exceptions, which the condition lambda cannot, so they are rethrown
        // unchecked.
        AppDriver.waitFor("renamed on the server", () -> {
            try { return held(me).equals(List.of("小猫钓鱼")); } catch (Exception e) { throw new RuntimeException(e); }
        });
        AppDriver.waitFor("the app has the answer", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Popping the edit page returns to the My tab, whose list must then show the new title.
        edit.pop();
        AppDriver.waitFor("new title listed", () -> ScratchDetailFlowTest.tabRow(activity, ChildListFragment.class, R.id.tv_description, "小猫钓鱼") != null);
    }

    /** Edit info of a work deleted meanwhile (on another device) tells that the save failed, and only that. */
    @Test
    public void editInfoOfADeletedWorkFails() throws Exception {
        ServerAccount me = ServerAccount.create("13900001602", "Cara1602");
        String id = me.save(null, "小猫跳舞", "作品", "创建作品");
        ScratchEditFragment edit = openEditInfo(me);
        // The work is deleted on the server after the edit page has loaded, so the later save
        // targets a work that no longer exists.
        me.call("api/artwork/delete", "{\"artworkId\":\"" + id + "\"}");
        edit.getBinding().ipTitle.setText("小猫钓鱼");
        AppDriver.tap(edit.getBinding().btConfirm);
        AppDriver.waitFor("the save failed", () -> ShadowToast.showedToast("保存失败"));
        assertFalse(ShadowToast.showedToast("保存成功"));
    }

    @Test
    public void editorSaveIsListedLocallyAndOpens() throws Exception {
        MainActivity activity = AppDriver.startMain();
        ScratchSaveFlowTest.loginWithChild(activity, "13900001502");
        WebScratchFragment editor = WebScratchFlowTest.openEditor(activity, R.id.tv_empty);
        WebScratchFlowTest.post(editor, "{\"key\":\"PROJECT_INIT_SUCCESS\"}");
        ScratchSaveFlowTest.save(activity, editor);
        // The local tab labels a save by the file name of the editor's last saved path.
        String saved = new java.io.File(editor.getLastUrl()).getName();

        AppDriver.mainFragment(activity).start(new MoreScratchFragment());
        AppDriver.idle(500);
        // Page 1 of the pager is the local tab.
        activity.findFragment(MoreScratchFragment.class).getBinding().viewPager.setCurrentItem(1);
        AppDriver.waitFor("local save listed", () -> ScratchDetailFlowTest.tabRow(activity, LocalScratchFragment.class, R.id.tv_name, saved) != null);
        AppDriver.tap(ScratchDetailFlowTest.tabRow(activity, LocalScratchFragment.class, R.id.tv_name, saved));
        AppDriver.idle(500);
        WebScratchFragment reopened = null;
        // The first editor can still be in the fragment list, so the reopened editor is the other
        // WebScratchFragment.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WebScratchFragment && f != editor) {
                reopened = (WebScratchFragment) f;
            }
        }
        assertNotNull("editor opened on the local save", reopened);
        // A local save reopens with type local and the same file path the editor wrote.
        assertEquals("local", reopened.getOpenType());
        assertEquals(editor.getLastUrl(), reopened.getSb3FilePath());
    }

    @Test
    public void importedFileOpensInTheEditor() throws Exception {
        MainActivity activity = AppDriver.startMain();
        AppDriver.mainFragment(activity).start(new MoreScratchFragment());
        AppDriver.idle(500);
        AppDriver.tap(activity.findFragment(MoreScratchFragment.class).getBinding().ivImport);
        // The host's picker answers with a document of the user's.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Tapping import starts a content picker for a result, and the shadow hands back that
        // request so the test can answer it.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri picked = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        byte[] sb3 = {'P', 'K', 3, 4, 'i', 'm', 'p'};
        // The picked Uri is backed by a short byte array, which must reach the editor unchanged.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(sb3));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        AppDriver.idle(500);
        WebScratchFragment editor = activity.findFragment(WebScratchFragment.class);
        assertEquals("local", editor.getOpenType());
        // The file is read off the main thread, so OPEN_SB3 may come after the page's message has run.
        JSONObject open = WebScratchFlowTest.awaitSent(editor,
                WebScratchFlowTest.post(editor, "{\"key\":\"PROJECT_INIT_SUCCESS\"}"), "OPEN_SB3");
        // The sb3File field carries the file as Base64 without line breaks and must decode to
        // exactly the bytes registered for the Uri.
        assertArrayEquals(sb3, Base64.decode(open.getJSONObject("data").getString("sb3File"), Base64.NO_WRAP));
    }
}
