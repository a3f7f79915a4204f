/*
 * Robolectric tests of the feedback page, reached through settings after a login. openAdvise
 * grants the picker's permissions, logs in and taps through My, settings and feedback. pick then
 * plays the picture round trip by hand. It reads the intent each activity started and feeds
 * results back: from the system picker to MatisseActivity, then from Matisse to MainActivity. The
 * page's image adapter holds the pictures plus an add cell, which is an entry whose string is
 * empty. The tests check the adapter's count and data after each pick or delete.
 */
package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.melvitec.metis.App;
import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.ui.ImageActivity;
import com.melvitec.metis.ui.MainActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feedback from settings - type, text, a picture picked through Matisse and shown, contact; the server holds it. */
@RunWith(RobolectricTestRunner.class)
public class AdviseFlowTest extends AppTest {

    /**
     * measure with 0 (unspecified) and a layout into a 1000 by 1000 box bind the view holders;
     * without a layout pass findViewHolderForAdapterPosition returns null.
     */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
    }

    /** A picture on the device, as the system picker would hand it over. */
    private static Uri picture() throws IOException {
        // Writes an 8 by 8 PNG into the cache, so the URI points at a real file that decodes as an
        // image.
        File file = new File(App.instance.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Logs in (the picker's permissions granted) and opens the feedback page from settings. */
    private static AdviseFragment openAdvise(MainActivity activity, String phone) {
        // Granted up front, so tapping the add cell goes straight to the picker.
        shadowOf(App.instance).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        AppDriver.login(activity, phone);
        MainFragment main = AppDriver.mainFragment(activity);
        AppDriver.tap(main.getBinding().rlMy);
        AppDriver.idle(300);
        // MyFragment is found by its class-name tag in MainFragment's child manager.
        AppDriver.tap(((MyFragment) main.getChildFragmentManager().findFragmentByTag(MyFragment.class.getName())).getBinding().tvSetting);
        AppDriver.idle(500);
        AppDriver.tap(activity.findFragment(SettingFragment.class).getBinding().vAdvise);
        AppDriver.idle(500);
        AdviseFragment advise = activity.findFragment(AdviseFragment.class);
        assertNotNull("feedback page opens", advise);
        return advise;
    }

    /** Taps the add cell (the last one); Matisse asks the system picker, whose picture comes back to the page. */
    private static Uri pick(MainActivity activity, RecyclerView pictures) throws IOException {
        layOut(pictures);
        // The add cell is the last position, at count minus 1; with no pictures the count is 1 and
        // the cell is at position 0.
        AppDriver.tap(pictures.findViewHolderForAdapterPosition(pictures.getAdapter().getItemCount() - 1).itemView);
        AppDriver.idle(100);
        // Robolectric records started activities instead of launching them, so each hop is read
        // from the shadow and played by hand.
        Intent toMatisse = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), toMatisse.getComponent().getClassName());
        MatisseActivity matisse = Robolectric.buildActivity(MatisseActivity.class, toMatisse).setup().get();
        Intent toPicker = shadowOf(matisse).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, toPicker.getAction());
        Uri picked = picture();
        // The picked URI comes back as the result's data, the way a GET_CONTENT picker returns it.
        shadowOf(matisse).receiveResult(toPicker, Activity.RESULT_OK, new Intent().setData(picked));
        // Matisse finishes on receiving the picture, so its result code and intent are set and can
        // be passed on.
        assertTrue(matisse.isFinishing());
        // Handing Matisse's result to MainActivity completes the round trip to the page's adapter.
        shadowOf(activity).receiveResult(toMatisse, shadowOf(matisse).getResultCode(), shadowOf(matisse).getResultIntent());
        AppDriver.idle(100);
        return picked;
    }

    @Test
    public void feedbackWithPictureReachesServer() throws IOException {
        MainActivity activity = AppDriver.startMain();
        AdviseFragment advise = openAdvise(activity, "13900000921");
        // Read after login, to compare with the userId in the record the server keeps.
        String userId = com.melvitec.metis.util.DataStoreUtils.readString("id");

        layOut(advise.getBinding().rvType);
        // The type cell at position 4 is chosen; the record below shows the label it must arrive
        // with.
        AppDriver.tap(advise.getBinding().rvType.findViewHolderForAdapterPosition(4).itemView);
        advise.getBinding().etContent.setText("编辑器里的积木拖不动");
        advise.getBinding().etWay.setText("qq 10001");

        // The add cell opens Matisse, which asks the system picker; its picture comes back to the page.
        RecyclerView pictures = advise.getBinding().rvList;
        layOut(pictures);
        View addCell = pictures.findViewHolderForAdapterPosition(0).itemView;
        // Before any pick the list holds only the add cell, at position 0, and its image must be
        // set as a background.
        assertNotNull("the add cell shows its picture", addCell.findViewById(R.id.iv_snapshot).getBackground());
        Uri picked = pick(activity, pictures);
        assertEquals(picked, advise.imageAdapter.getDataSet().get(0));
        // After one pick, the picture is at position 0 and the add cell after it, so the count is
        // 2.
        assertEquals(2, advise.imageAdapter.getItemCount());

        // The picture shows in ImageActivity.
        layOut(pictures);
        AppDriver.tap(pictures.findViewHolderForAdapterPosition(0).itemView);
        Intent toViewer = shadowOf(activity).getNextStartedActivityForResult().intent;
        ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, toViewer).setup().get();
        // ImageActivity's content root is a ViewPager2, and one picture gives one page.
        ViewPager2 pager = (ViewPager2) ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pager.getAdapter().getItemCount());

        // The server's list may already hold earlier feedback, so the new record is expected at
        // the old size as its index.
        int before = server.feedback().size();
        AppDriver.tap(advise.getBinding().tvCommit);
        AppDriver.waitFor("feedback stored", () -> server.feedback().size() > before);
        JsonObject stored = server.feedback().get(before).getAsJsonObject();
        assertEquals("编辑器里的积木拖不动", stored.get("content").getAsString());
        assertEquals("功能建议", stored.get("feedbackType").getAsString());
        assertEquals("qq 10001", stored.get("contactInfo").getAsString());
        assertEquals(userId, stored.get("userId").getAsString());
        // One picked picture must arrive as exactly one image path.
        assertEquals(1, stored.getAsJsonArray("feedbackImagePaths").size());
        // After a successful submit the page closes itself.
        AppDriver.waitFor("page closes", () -> activity.findFragment(AdviseFragment.class) == null);
    }

    /** Three pictures leave no add cell; deleting one of them brings it back. */
    @Test
    public void deletingOneOfThreePicturesBringsBackTheAddCell() throws IOException {
        MainActivity activity = AppDriver.startMain();
        AdviseFragment advise = openAdvise(activity, "13900000922");
        RecyclerView pictures = advise.getBinding().rvList;
        for (int i = 0; i < 3; i++) {
            pick(activity, pictures);
        }
        // With three pictures the count stays 3, so no add cell is shown.
        assertEquals(3, advise.imageAdapter.getItemCount());
        assertFalse(advise.imageAdapter.getDataSet().get(2).toString().isEmpty());
        layOut(pictures);
        // Deleting the middle picture keeps the count at 3, because the add cell returns at the
        // end as an empty entry at index 2.
        AppDriver.tap(pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_del));
        AppDriver.idle(100);
        assertEquals(3, advise.imageAdapter.getItemCount());
        assertTrue(advise.imageAdapter.getDataSet().get(2).toString().isEmpty());
    }
}
