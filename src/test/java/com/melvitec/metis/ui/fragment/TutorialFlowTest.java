/*
 * Tests the tutorial tab in three ways. On the case page it checks the server's case tags and tag
 * filtering, and that a case opens its artwork detail. It also checks that a case's video button
 * opens the Scratch editor with the case project and a mini video player. On the lessons page, a
 * lesson opens a web page. openCases is the shared entry point: it opens the tab and waits until
 * all five server cases are listed, so every test starts from the full list. titles turns adapter
 * items into titles for list comparisons. The editor test feeds PROJECT_INIT_SUCCESS itself and
 * decodes the OPEN_SB3 reply to look inside the project.
 */
package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.view.View;
import android.widget.VideoView;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.http.beans.Case;
import com.melvitec.metis.http.beans.CaseTag;
import com.melvitec.metis.ui.MainActivity;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IndicatorTypeAdapter;
import unnamed.WebPageFragment;

/** The tutorial tab's cases by tag (a case opens its artwork's page, its video button the editor on its project) and the lessons. */
@RunWith(RobolectricTestRunner.class)
public class TutorialFlowTest extends AppTest {

    /**
     * The adapter hands out an untyped list, so each item is cast to Case before its title is
     * read; any other item type would throw.
     */
    static List<String> titles(List<?> cases) {
        List<String> titles = new ArrayList<>();
        for (Object c : cases) {
            titles.add(((Case) c).getTitle());
        }
        return titles;
    }

    @Test
    public void casesShowByTagAndLessonsOpenTheirPage() {
        MainActivity activity = AppDriver.startMain();
        // Page 1, the cases: every case until a tag is chosen, and the server's case tags.
        TutorialSubTypeFragment cases = openCases(activity);
        TutorialFragment tutorial = AppDriver.mainFragment(activity).getTutorialFragment();
        assertTrue(tutorial.isVisible());
        // The indicator gets its navigator only once the case tags have arrived, so its adapter
        // data cannot be read before then.
        AppDriver.waitFor("case tags", () -> cases.getBinding().indicator.getNavigator() != null);
        List<String> tags = new ArrayList<>();
        // The tag names are read from the indicator adapter's data, so the comparison below checks
        // both the set of tags and their order.
        for (Object tag : (List<?>) ((IndicatorTypeAdapter) ((CommonNavigator) cases.getBinding().indicator.getNavigator()).getAdapter()).getData()) {
            tags.add(((CaseTag) tag).getTagName());
        }
        assertEquals(List.of("入门", "游戏", "动画", "故事"), tags);

        // Choosing a tag reloads the list, and the wait for exactly two items tells the filtered
        // result apart from the earlier five.
        CircleFlowTest.tapTitle(cases.getBinding().indicator, "游戏");
        AppDriver.waitFor("game cases", () -> cases.getQuickAdapter().getItems().size() == 2);
        assertEquals(List.of("接苹果", "迷宫"), titles(cases.getQuickAdapter().getItems()));

        // Page 2, the nine lessons: a lesson opens in the web page from the server stand-in.
        CircleFlowTest.tapTitle(tutorial.getBinding().magicIndicator, activity.getString(R.string.img_txt_tutorial));
        AppDriver.idle(300);
        TutorialSubTypeFragment lessons = null;
        // The lessons page is the TutorialSubTypeFragment that is not the case page; if several
        // match, the last one in the manager's list is kept.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TutorialSubTypeFragment t && t != cases) {
                lessons = t;
            }
        }
        assertNotNull(lessons);
        assertEquals(9, lessons.getAdapter().getItemCount());
        // Adapter position 4 is the fifth lesson, which is why the URL ends in 05.html and the
        // title is 第五课.
        AppDriver.tap(lessons.getBinding().imgTxtList.findViewHolderForAdapterPosition(4).itemView);
        AppDriver.idle(300);
        WebPageFragment page = activity.findFragment(WebPageFragment.class);
        assertNotNull("lesson opened", page);
        // The URL is built from the server's base URL, so the lesson page is served by the test
        // server.
        assertEquals(server.baseUrl() + "tutorial/html/05.html", page.getArguments().getString("url"));
        assertEquals("第五课", page.getArguments().getString("title"));
    }

    /** The tutorial tab's case page, once the server's five cases are in. */
    static TutorialSubTypeFragment openCases(MainActivity activity) {
        AppDriver.tap(AppDriver.mainFragment(activity).getBinding().rlTutorial);
        AppDriver.idle(300);
        TutorialSubTypeFragment cases = CircleFlowTest.page(activity, TutorialSubTypeFragment.class);
        // cases is captured once; if no page was found it stays null and the wait fails with a
        // timeout instead of throwing.
        AppDriver.waitFor("all cases", () -> cases != null && cases.getQuickAdapter().getItems().size() == 5);
        return cases;
    }

    @Test
    public void aCaseOpensItsArtworksDetail() {
        MainActivity activity = AppDriver.startMain();
        TutorialSubTypeFragment cases = openCases(activity);
        // The first case is read before the tap so its artworkId can be compared with the argument
        // the detail page receives.
        Case first = (Case) cases.getQuickAdapter().getItems().get(0);
        AppDriver.tap(cases.getBinding().imgTxtList.findViewHolderForAdapterPosition(0).itemView);
        AppDriver.idle(300);
        ScratchDetailFragment detail = activity.findFragment(ScratchDetailFragment.class);
        assertNotNull("artwork page opened", detail);
        assertEquals(first.getArtworkId(), detail.getArguments().getString("artworkId"));
        // The artwork and its author come from the server.
        AppDriver.waitFor("detail shown", () -> "编程老师".contentEquals(detail.getBinding().tvName.getText()));
        assertEquals("小猫走路", detail.getBinding().tvScratchName.getText().toString());
    }

    @Test
    public void aCaseVideoOpensTheEditorWithTheCaseProjectAndVideo() throws Exception {
        MainActivity activity = AppDriver.startMain();
        TutorialSubTypeFragment cases = openCases(activity);
        // The second case (接苹果) has a course video: its video button opens the editor on that case and video.
        Case withVideo = (Case) cases.getQuickAdapter().getItems().get(1);
        // The video button sits inside the second list item and must be visible before it is
        // tapped.
        View video = cases.getBinding().imgTxtList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_video);
        assertEquals(View.VISIBLE, video.getVisibility());
        AppDriver.tap(video);
        AppDriver.idle(300);
        WebScratchFragment editor = activity.findFragment(WebScratchFragment.class);
        assertNotNull("editor opened", editor);
        // The editor receives the case's artworkId together with the course video URL as fragment
        // arguments.
        assertEquals(withVideo.getArtworkId(), editor.getArguments().getString("artworkId"));
        assertEquals(server.baseUrl() + "media/case2.mp4", editor.getArguments().getString("courseVideoUrl"));

        // Once the page is up, the case's project (whose sprite says its title) is sent to it.
        AppDriver.waitFor("case artwork loaded", () -> editor.getMainViewModel().detail.getValue() != null);
        // awaitSent waits among the messages produced by posting PROJECT_INIT_SUCCESS until one
        // with the key OPEN_SB3 appears.
        JSONObject sent = WebScratchFlowTest.awaitSent(editor,
                WebScratchFlowTest.post(editor, "{\"key\":\"PROJECT_INIT_SUCCESS\",\"data\":null}"), "OPEN_SB3");
        // sb3File is decoded as plain base64, so the assertions require it to be sent without a
        // data-URL prefix.
        byte[] sb3 = Base64.decode(sent.getJSONObject("data").getString("sb3File"), Base64.NO_WRAP);
        // An sb3 file is a zip archive; its first entry must be project.json, and that entry's
        // text must contain the case title.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(sb3))) {
            assertEquals("project.json", zip.getNextEntry().getName());
            assertTrue(new String(zip.readAllBytes(), "UTF-8").contains("接苹果"));
        }

        // The mini player holds the course video; play/pause and close work.
        VideoView mini = editor.getBinding().videoViewMini;
        // shadowOf exposes the URI that was set on the VideoView, which the real player would not
        // report.
        assertEquals(server.baseUrl() + "media/case2.mp4", shadowOf(mini).getVideoURIString());
        assertTrue(mini.isShown() && mini.isPlaying());
        AppDriver.tap(editor.getBinding().ivMiniPlayPause);
        assertFalse(mini.isPlaying());
        AppDriver.tap(editor.getBinding().ivMiniPlayPause);
        assertTrue(mini.isPlaying());
        // Full screen: the card fills the editor; a second tap gives it back its own size.
        View card = editor.getBinding().cardVideoMini;
        // The card's width is recorded before full screen so the second tap can be checked against
        // it.
        int small = card.getWidth();
        AppDriver.tap(editor.getBinding().ivMiniFullscreen);
        AppDriver.idle(100);
        // In full screen the card takes the web view's width.
        assertEquals(editor.getBinding().web.getWidth(), card.getWidth());
        AppDriver.tap(editor.getBinding().ivMiniFullscreen);
        AppDriver.idle(100);
        assertEquals(small, card.getWidth());
        AppDriver.tap(editor.getBinding().ivMiniClose);
        // After close the video must be neither playing nor shown.
        assertFalse(mini.isPlaying() || editor.getBinding().cardVideoMini.isShown());
    }
}
