/*
 * Drives the Scratch editor's save flow under Robolectric and then checks the published artwork on
 * the test server through its HTTP API. loginWithChild leaves a childId in DataStore. save posts
 * SAVE_SB3 built from the bundled jy.sb3 asset, expects the editor to ask for SAVE_CANVAS_IMAGE
 * back, and answers that with a generated PNG. It then returns the ScratchEditFragment it finds.
 * The test fills title, description and the first tag, taps publish, and polls api with the stored
 * token until the child's list and the artwork's update history each hold exactly one entry.
 */
package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import androidx.lifecycle.ViewModelProvider;

import com.melvitec.metis.App;
import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.ui.viewmodel.LoginViewModel;
import com.melvitec.metis.util.DataStoreUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The page saves (SAVE_SB3, then SAVE_CANVAS_IMAGE on the app's request); the publish page
 * uploads cover and project and publishes them with title, description and a tag.
 */
@RunWith(RobolectricTestRunner.class)
public class ScratchSaveFlowTest extends AppTest {

    /** Logs in and adds a child (not through the child dialog); the child becomes the selected one. */
    static void loginWithChild(MainActivity activity, String phone) {
        // Logging in comes first because the child is added for the logged-in user and the token
        // stored by this step is the one api later sends.
        AppDriver.login(activity, phone);
        // The LoginViewModel is obtained from a provider built on App.instance with the Android
        // view-model factory, and addChild is called with null as its first argument.
        new ViewModelProvider(App.instance, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
                .get(LoginViewModel.class).addChild(null, "小画家", "male", "一年级");
        // addChild finishes asynchronously, so the helper polls until a non-empty childId has been
        // stored; an empty string means no child is selected yet.
        AppDriver.waitFor("child selected", () -> !DataStoreUtils.readString("childId").isEmpty());
    }

    /** A server answer's result, asked with the stored token. */
    static Object api(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl().replaceAll("/$", "") + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The token is read from DataStore at call time, so each call carries whatever session the
        // app holds at that moment.
        c.setRequestProperty("token", DataStoreUtils.readString("token"));
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws here on an HTTP error status, which the polling lambdas below
        // catch and count as "not yet".
        try (InputStream in = c.getInputStream()) {
            // Only the envelope's "result" value is returned, as a plain Object; callers cast it
            // to the JSONArray they expect.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).get("result");
        }
    }

    static String pngDataUrl() {
        // A 48×36 bitmap filled with one solid colour is enough for a cover image; its content is
        // never checked.
        Bitmap bitmap = Bitmap.createBitmap(48, 36, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(61, 192, 243));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the base64 text on one line, so the data URL contains no line breaks.
        return "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }

    /** The page saves its project; returns the publish page the app opens. */
    static ScratchEditFragment save(MainActivity activity, WebScratchFragment editor) throws Exception {
        byte[] sb3;
        try (InputStream in = activity.getAssets().open("jy.sb3")) {
            sb3 = in.readAllBytes();
        }
        JSONObject data = new JSONObject().put("sb3File",
                "data:application/x.scratch.sb3;base64," + Base64.encodeToString(sb3, Base64.NO_WRAP)).put("materialList", new JSONArray());
        // post returns the messages the fragment sent back to the page; the first one must be
        // SAVE_CANVAS_IMAGE, the app asking for the cover.
        List<JSONObject> sent = WebScratchFlowTest.post(editor, new JSONObject().put("key", "SAVE_SB3").put("data", data).toString());
        assertEquals("SAVE_CANVAS_IMAGE", sent.get(0).getString("key"));
        WebScratchFlowTest.post(editor, new JSONObject().put("key", "SAVE_CANVAS_IMAGE").put("data", pngDataUrl()).toString());
        // The pause gives the fragment time to handle the image and open the publish page before
        // it is looked up.
        AppDriver.idle(500);
        ScratchEditFragment publish = activity.findFragment(ScratchEditFragment.class);
        assertNotNull("publish page opened", publish);
        return publish;
    }

    @Test
    public void savedProjectIsPublishedWithCoverAndTags() throws Exception {
        MainActivity activity = AppDriver.startMain();
        loginWithChild(activity, "13900001201");
        String childId = DataStoreUtils.readString("childId");

        WebScratchFragment editor = WebScratchFlowTest.openEditor(activity, R.id.tv_empty);
        // The page reports PROJECT_INIT_SUCCESS before saving, as the editor page would once it is
        // ready.
        WebScratchFlowTest.post(editor, "{\"key\":\"PROJECT_INIT_SUCCESS\"}");
        ScratchEditFragment publish = save(activity, editor);

        // The tags load asynchronously, and rvTag.getChildAt(0) would be null until at least one
        // is laid out.
        AppDriver.waitFor("tags shown", () -> publish.getBinding().rvTag.getChildCount() > 0);
        publish.getBinding().ipTitle.setText("跳舞的小熊");
        publish.getBinding().ipDes.setText("会跳舞的熊");
        // Only the first tag is chosen, so the later tagKey check of "game" holds only while that
        // tag is listed first.
        AppDriver.tap(publish.getBinding().rvTag.getChildAt(0));
        AppDriver.tap(publish.getBinding().btPublish);

        // Publishing is asynchronous, so the list is polled; any exception, such as an HTTP error
        // or a failed cast, counts as not published yet.
        AppDriver.waitFor("published", () -> {
            try {
                return ((JSONArray) api("api/artwork/get/list", "{\"childId\":\"" + childId + "\"}")).length() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        // The list is read once more after the wait so the single artwork's fields can be
        // asserted.
        JSONObject work = ((JSONArray) api("api/artwork/get/list", "{\"childId\":\"" + childId + "\"}")).getJSONObject(0);
        assertEquals("跳舞的小熊", work.getString("title"));
        assertEquals("会跳舞的熊", work.getString("desc"));
        assertEquals("publish", work.getString("privateStatus"));
        assertEquals("game", work.getJSONArray("tags").getJSONObject(0).getString("tagKey"));
        assertTrue(work.getString("coverPath"), work.getString("coverPath").endsWith(".png"));
        assertTrue(work.getString("artworkFilePath"), work.getString("artworkFilePath").endsWith(".sb3"));
        // The update record is polled on its own because it may be written after the artwork
        // already appears in the list.
        AppDriver.waitFor("update record", () -> {
            try {
                JSONArray history = (JSONArray) api("api/artwork/get/update/history/list",
                        "{\"artworkId\":\"" + work.getString("id") + "\"}");
                return history.length() == 1 && history.getJSONObject(0).getString("desc").equals("创建作品");
            } catch (Exception e) {
                return false;
            }
        });
        // A "保存失败" toast would mean a save step failed even though the server data looked right.
        assertFalse(ShadowToast.showedToast("保存失败"));
    }
}
