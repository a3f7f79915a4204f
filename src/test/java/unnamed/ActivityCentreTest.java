/*
 * Checks the activity centre against both its screen and the server's task list. The account and a
 * child are created through direct server calls; the app then logs in and opens the centre, first
 * from the floating entrance on the first page and then through tv_activity. The check-in row is
 * tapped twice. The first tap must show on screen, be recorded by the server, and be stored in
 * shared preferences under the child id followed by the task id. The second tap must be refused.
 */
package unnamed;

import static com.melvitec.metis.AppDriver.click;
import static com.melvitec.metis.AppDriver.login;
import static com.melvitec.metis.AppDriver.mainFragment;
import static com.melvitec.metis.AppDriver.startMain;
import static com.melvitec.metis.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.ServerCalls;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.util.DataStoreUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The activity centre's tasks and seven-day rewards; the daily check-in, once a day. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCentreTest extends AppTest {

    /**
     * Returns the field named checkin_activity on the task with that id, as a string, or null when
     * the list has no such task.
     */
    static String checkinState(String token) {
        for (JsonElement e : ServerCalls.post("api/activity/get/list", token, "{}").getAsJsonArray()) {
            JsonObject task = e.getAsJsonObject();
            if (task.get("id").getAsString().equals("checkin_activity")) {
                return task.get("checkin_activity").getAsString();
            }
        }
        return null;
    }

    @Test
    public void checksInOnceADay() {
        String phone = "13900001021";
        String token = ServerCalls.login(phone);
        // addChild returns the child id, which is used below as the prefix of the app's check-in
        // preference key.
        String child = ServerCalls.addChild(token, "ActiveKid");
        MainActivity activity = startMain();
        // The floating entrance: logged out it asks for a login, logged in it opens the centre.
        View entrance = mainFragment(activity).getFirstPageFragment().getBinding().flActivityEntranceContainer;
        AppDriver.tap(entrance);
        AppDriver.idle(300);
        // While logged out, the entrance shows the login dialog, and iv_close dismisses it before
        // the real login.
        assertNotNull("login dialog shows", activity.findViewById(R.id.et_account));
        click(activity, R.id.iv_close);
        login(activity, phone);
        AppDriver.tap(entrance);
        AppDriver.idle(300);
        // The centre opened from the entrance is popped, then opened again through tv_activity.
        activity.findFragment(ActivityFragment.class).pop();
        AppDriver.idle(300);
        click(activity, R.id.tv_activity);
        ActivityFragment centre = activity.findFragment(ActivityFragment.class);
        // All six tasks must be loaded before the reward labels and rows are read.
        waitFor("tasks", () -> centre.getAdapter().getItemCount() == 6);
        assertEquals("+5", centre.getBinding().day1.getText().toString());
        assertEquals("+30", centre.getBinding().day7.getText().toString());

        // The first task is the check-in: the server records it, the child's status is today.
        TextView state = centre.getBinding().rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state);
        AppDriver.tap(state);
        waitFor("checked in", () -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's state is read with the token the app stored after its own login, not with
        // the one from ServerCalls.login.
        String appToken = DataStoreUtils.readString("token");
        assertEquals("1", checkinState(appToken));
        // The stored value is today's date as yyyy-MM-dd in the default locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, activity.getSharedPreferences("checkin_status", Context.MODE_PRIVATE)
                .getString(child + "checkin_activity", ""));
        waitFor("shown done", () -> "已完成".contentEquals(((TextView) centre.getBinding().rvList
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state)).getText()));

        // A second check-in the same day is refused with the server's word.
        AppDriver.tap(((TextView) centre.getBinding().rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state)));
        // Tapping the same row again on the same day must bring the server's already-checked-in
        // message.
        waitFor("refused", () -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
    }
}
