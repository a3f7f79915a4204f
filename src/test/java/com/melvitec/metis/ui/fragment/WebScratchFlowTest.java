package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.ui.MainActivity;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ScratchJsBridge;

/**
 * The first page's create button asks for a blank work or the demo case; the editor loads the
 * stand-in's page, and the page's side of the bridge (AndroidBridge.postMessage) is played here.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScratchFlowTest extends AppTest {

    /** The editor's system web view inside the X5 view. */
    static ShadowWebView web(WebScratchFragment editor) {
        return shadowOf((WebView) editor.getBinding().web.getView());
    }

    /** The last message the app sent to the page. */
    static JSONObject lastSent(WebScratchFragment editor) throws Exception {
        String js = web(editor).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window.RnMessageReceived('") && js.endsWith("');"));
        return new JSONObject(js.substring("window.RnMessageReceived('".length(), js.length() - 3));
    }

    /** What the page posts, as the page posts it; returns the messages the app sends back, in order. */
    static List<JSONObject> post(WebScratchFragment editor, String message) throws Exception {
        ((ScratchJsBridge) web(editor).getJavascriptInterface("AndroidBridge")).postMessage(message);
        List<JSONObject> sent = new ArrayList<>();
        runTasks(editor, sent);
        return sent;
    }

    /** Runs the main looper's tasks one by one (up to 200), adding each message the app sends to [sent]. */
    private static void runTasks(WebScratchFragment editor, List<JSONObject> sent) throws Exception {
        ShadowWebView web = web(editor);
        String last = web.getLastEvaluatedJavascript();
        for (int i = 0; i < 200 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            String now = web.getLastEvaluatedJavascript();
            if (now != null && !now.equals(last)) {
                sent.add(lastSent(editor));
                last = now;
            }
        }
    }

    /**
     * The message with [key] among [sent] (what post returned), or else the first one the app sends
     * later on its own, waited for up to ten seconds and looked for message by message.
     */
    static JSONObject awaitSent(WebScratchFragment editor, List<JSONObject> sent, String key) throws Exception {
        for (int i = 0; i <= 200; i++) {
            for (JSONObject message : sent) {
                if (key.equals(message.getString("key"))) {
                    return message;
                }
            }
            Thread.sleep(50);
            runTasks(editor, sent);
        }
        throw new AssertionError(key + " sent");
    }

    static WebScratchFragment openEditor(MainActivity activity, int choice) {
        AppDriver.tap(AppDriver.mainFragment(activity).getFirstPageFragment().getBinding().ivCreate);
        AppDriver.idle(300);
        AppDriver.click(activity, choice);
        WebScratchFragment editor = activity.findFragment(WebScratchFragment.class);
        assertNotNull("editor opened", editor);
        AppDriver.idle(300);
        String page = web(editor).getLastLoadedUrl();
        assertTrue(page, page.startsWith(AppDriver.server().baseUrl()) && page.endsWith("/editor/index.html"));
        return editor;
    }

    @Test
    public void blankAndDemoProjectsOpen() throws Exception {
        MainActivity activity = AppDriver.startMain();

        WebScratchFragment blank = openEditor(activity, R.id.tv_empty);
        WebSettings settings = ((WebView) blank.getBinding().web.getView()).getSettings();
        assertFalse(settings.getAllowFileAccessFromFileURLs() || settings.getAllowUniversalAccessFromFileURLs());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        assertEquals(View.VISIBLE, blank.getBinding().progressGroup.getVisibility());
        List<JSONObject> sent = post(blank, "{\"key\":\"PROJECT_INIT_SUCCESS\",\"data\":null}");
        assertEquals(1, sent.size());
        assertEquals("INIT_PROJECT_DATA", sent.get(0).getString("key"));
        assertEquals("Android", sent.get(0).getString("device"));
        assertEquals(View.GONE, blank.getBinding().progressGroup.getVisibility());
        // Opened within the minute, so the open timeout tells nothing.
        int toasts = ShadowToast.shownToastCount();
        AppDriver.idle(61_000);
        assertEquals(toasts, ShadowToast.shownToastCount());
        blank.pop();
        AppDriver.idle(300);
        AppDriver.waitTapGuard();

        WebScratchFragment demo = openEditor(activity, R.id.tv_case);
        sent = post(demo, "{\"key\":\"PROJECT_INIT_SUCCESS\",\"data\":null}");
        assertEquals("OPEN_SB3", sent.get(0).getString("key"));
        assertEquals("INIT_PROJECT_DATA", sent.get(1).getString("key"));
        byte[] sb3 = Base64.decode(sent.get(0).getJSONObject("data").getString("sb3File"), Base64.NO_WRAP);
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(sb3))) {
            ZipEntry first = zip.getNextEntry();
            assertEquals("project.json", first.getName());
            JSONObject project = new JSONObject(new String(zip.readAllBytes(), "UTF-8"));
            assertTrue(project.getJSONArray("targets").getJSONObject(0).getBoolean("isStage"));
        }
        assertEquals(View.VISIBLE, demo.getBinding().progressGroup.getVisibility());
        post(demo, "{\"key\":\"OPEN_SB3_SUCCESS\"}");
        assertEquals(View.GONE, demo.getBinding().progressGroup.getVisibility());
    }

    /** A file the page asks for reaches it when picked; a cancelled pick answers null, so the page can ask again. */
    @Test
    public void pageFileChooserGetsThePick() throws Exception {
        MainActivity activity = AppDriver.startMain();
        WebScratchFragment editor = openEditor(activity, R.id.tv_empty);
        WebView view = (WebView) editor.getBinding().web.getView();
        List<Uri[]> answers = new ArrayList<>();
        Uri file = Uri.parse("content://com.example.files/work.sb3");
        for (int resultCode : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            assertTrue(web(editor).getWebChromeClient().onShowFileChooser(view, answers::add, null));
            Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(chooser, resultCode, new Intent().setData(file));
            AppDriver.idle(100);
        }
        assertEquals(2, answers.size());
        assertNull(answers.get(0));
        assertArrayEquals(new Uri[] {file}, answers.get(1));
    }
}
