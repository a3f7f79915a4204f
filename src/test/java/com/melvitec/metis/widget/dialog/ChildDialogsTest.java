/*
 * Drives the child-management dialogs on Robolectric and checks each outcome twice: on screen, and
 * against the server's own child list fetched through the app's user API. Taps go through
 * AppDriver, and popups are found by scanning the activity's content view. The add/edit and switch
 * dialogs open from the child name on the my tab or the first page. The switch dialog's list is
 * measured and laid out by hand before its rows are looked up. Each test logs in with its own
 * phone number, and several call waitTapGuard before a tap that closely follows another.
 */
package com.melvitec.metis.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.App;
import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.ServerCalls;
import com.melvitec.metis.http.beans.Child;
import com.melvitec.metis.http.model.BaseModel;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.ui.fragment.FirstPageFragment;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.fragment.MyFragment;
import com.melvitec.metis.ui.viewmodel.LoginViewModel;
import com.melvitec.metis.util.DataStoreUtils;

import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import unnamed.ApiServices;

/** Children of a user - added, switched, edited and deleted through the my tab's child name. */
@RunWith(RobolectricTestRunner.class)
public class ChildDialogsTest extends AppTest {

    /** The shown popup of the given class, or null. */
    static <T> T popup(Activity activity, Class<T> type) {
        // Only direct children of the content view are checked.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The search runs from the last child to the first, so when two popups of one class are
        // attached, the one added later is returned.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        // Tests use this null to assert that a dialog has closed.
        return null;
    }


    static List<Child> serverChildren() throws InterruptedException {
        // runBlocking bridges to the suspend getChildList: the lambda passes the continuation it
        // receives as the call's last argument. The test thread blocks until the response arrives,
        // which is why InterruptedException can surface.
        BaseModel<List<Child>> list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiServices.userApi().getChildList(RequestBody.create("{}", MediaType.get("application/json")), cont));
        // A null result reads as an empty list, so callers can take size() or get(0) without a
        // null test.
        return list.getResult() == null ? List.of() : list.getResult();
    }

    private static MyFragment openMyTab(MainActivity activity) {
        MainFragment main = AppDriver.mainFragment(activity);
        // While logged out, this tap shows the login dialog instead (LoginDialogTest relies on
        // that), so callers log in first.
        AppDriver.tap(main.getBinding().rlMy);
        AppDriver.idle(300);
        // The cast yields null if MainFragment has no child fragment tagged with MyFragment's
        // class name.
        return (MyFragment) main.getChildFragmentManager().findFragmentByTag(MyFragment.class.getName());
    }

    /** Fills the add/edit dialog: name, gender (girl), grade at the position, then sure. */
    private static void fillChild(AddOrEditChildDialog dialog, String name, int grade) {
        dialog.binding.etName.setText(name);
        // Gender is always girl. The dialog refuses sure while no gender is chosen, as
        // emptyNicknameIsRefused shows.
        AppDriver.tap(dialog.binding.tvGirl);
        // grade is a position in the grade list, not a label: position 2 comes back from the
        // server as the third-grade label. The row must already be laid out, or the view holder is
        // null.
        AppDriver.tap(dialog.binding.rvList.findViewHolderForAdapterPosition(grade).itemView);
        AppDriver.tap(dialog.binding.tvSure);
    }

    private static SwitchUserDialog openSwitch(MainActivity activity, MyFragment my) {
        AppDriver.waitTapGuard();
        AppDriver.tap(my.getBinding().tvChildName);
        AppDriver.idle(300);
        SwitchUserDialog dialog = popup(activity, SwitchUserDialog.class);
        assertNotNull("switch dialog shows", dialog);
        // The list is measured and laid out into a 1000 by 2000 box so that its rows get view
        // holders to look up.
        RecyclerView list = dialog.popupImplView.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return dialog;
    }

    private static View row(SwitchUserDialog dialog, int position) {
        // The list is laid out again on every call, so rows bound after a change in item count (a
        // new or deleted child) are found.
        RecyclerView list = dialog.popupImplView.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addSwitchEditAndDeleteChildren() throws InterruptedException, IOException {
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, "13900000901");
        MyFragment my = openMyTab(activity);

        // No child yet: the child name opens the add dialog.
        AppDriver.waitTapGuard();
        AppDriver.tap(my.getBinding().tvChildName);
        AppDriver.idle(300);
        AddOrEditChildDialog add = popup(activity, AddOrEditChildDialog.class);
        assertNotNull("add dialog shows", add);
        // The avatar: Matisse's pick (its system picker answered here) is shown, then uploaded on save.
        AppDriver.tap(add.binding.ivAvatar);
        // The avatar tap starts Matisse for a result, and a real MatisseActivity is built from the
        // intent caught by the shadow.
        Intent toMatisse = shadowOf(activity).getNextStartedActivityForResult().intent;
        MatisseActivity matisse = Robolectric.buildActivity(MatisseActivity.class, toMatisse).setup().get();
        Intent toPicker = shadowOf(matisse).getNextStartedActivityForResult().intent;
        // Matisse in turn starts the system picker. Its answer carries the PNG from picture(), and
        // Matisse's own result code and intent are then handed back to the main activity, closing
        // the chain.
        shadowOf(matisse).receiveResult(toPicker, Activity.RESULT_OK, new Intent().setData(picture()));
        shadowOf(activity).receiveResult(toMatisse, shadowOf(matisse).getResultCode(), shadowOf(matisse).getResultIntent());
        AppDriver.idle(100);
        fillChild(add, "小明", 2);
        // The add dialog closing marks the end of the save, so the server is queried only after
        // that.
        AppDriver.waitFor("first child added", () -> popup(activity, AddOrEditChildDialog.class) == null);
        assertEquals(1, serverChildren().size());
        assertEquals("三年级", serverChildren().get(0).getStudyGrade());
        // A path beginning with files/ shows that the picked picture was uploaded, not kept as a
        // local URI.
        assertTrue("avatar uploaded", serverChildren().get(0).getAvatarPath().startsWith("files/"));

        // The switch dialog's last row adds a second child.
        SwitchUserDialog switcher = openSwitch(activity, my);
        RecyclerView list = switcher.popupImplView.findViewById(R.id.rv_list);
        // With one child the list has two items: that child's row, plus a final add row whose
        // tv_add text is checked next.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.add_child),
                ((TextView) row(switcher, 1).findViewById(R.id.tv_add)).getText().toString());
        // Choosing the add row and confirming opens a fresh add dialog instead of switching.
        AppDriver.tap(row(switcher, 1));
        AppDriver.tap(switcher.popupImplView.findViewById(R.id.tv_confirm));
        AppDriver.idle(300);
        AddOrEditChildDialog second = popup(activity, AddOrEditChildDialog.class);
        fillChild(second, "小红", 0);
        AppDriver.waitFor("second child added", () -> popup(activity, AddOrEditChildDialog.class) == null);
        // The rest of the test relies on the server's order: index 1 is the child just added, and
        // its id must match the one stored by the switch.
        List<Child> children = serverChildren();
        assertEquals(2, children.size());
        // The open switch dialog must refresh to three rows (two children plus the add row) before
        // row 1 is a child rather than the add row.
        AppDriver.waitFor("list shows both", () -> list.getAdapter().getItemCount() == 3);

        // Switch to the second child.
        AppDriver.waitTapGuard();
        AppDriver.tap(row(switcher, 1));
        AppDriver.tap(switcher.popupImplView.findViewById(R.id.tv_confirm));
        AppDriver.idle(300);
        // Confirming closes the dialog and stores the chosen child's id and name, both read back
        // through DataStoreUtils.
        assertNull(popup(activity, SwitchUserDialog.class));
        assertEquals(children.get(1).getChildId(), DataStoreUtils.readString("childId"));
        assertEquals("小红", DataStoreUtils.readString("childName"));

        // Edit the first child's name through its row.
        switcher = openSwitch(activity, my);
        // Each child row has an edit control that opens the same dialog with the edit title,
        // prefilled with that child's name.
        AppDriver.tap(row(switcher, 0).findViewById(R.id.tv_edit));
        AppDriver.idle(300);
        AddOrEditChildDialog edit = popup(activity, AddOrEditChildDialog.class);
        assertEquals(activity.getString(R.string.edit_child), edit.binding.tvTitle.getText().toString());
        assertEquals("小明", edit.binding.etName.getText().toString());
        edit.binding.etName.setText("大明");
        // Sure is tapped without choosing gender or grade again; the edit is expected to save with
        // the values it opened with.
        AppDriver.tap(edit.binding.tvSure);
        AppDriver.waitFor("child renamed", () -> popup(activity, AddOrEditChildDialog.class) == null);
        assertEquals("大明", serverChildren().get(0).getNickname());

        // Delete the second child.
        View del = row(switcher, 1).findViewById(R.id.iv_del);
        // switcher is still the dialog opened for the edit, and its row 1 is the second child, so
        // this tap deletes that child.
        AppDriver.tap(del);
        // The lambda cannot throw checked exceptions, so the InterruptedException from
        // serverChildren is rethrown as an AssertionError while the server is polled until one
        // child is left.
        AppDriver.waitFor("child deleted", () -> {
            try {
                return serverChildren().size() == 1;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // The child left is the renamed first one, which shows the delete hit the intended row.
        assertEquals("大明", serverChildren().get(0).getNickname());
    }

    /** After a switch the My tab's header names the chosen child. */
    @Test
    public void headerNamesTheChosenChild() {
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, "13900000903");
        // The view model comes from a provider with App.instance as owner and the
        // AndroidViewModelFactory. The children are then added through it directly, bypassing the
        // dialogs.
        LoginViewModel vm = new ViewModelProvider(App.instance, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
                .get(LoginViewModel.class);
        vm.addChild(null, "小明", "male", "一年级");
        // Waiting for a childId before the second add keeps the two adds in order, so the header
        // starts on the first child.
        AppDriver.waitFor("first child", () -> !DataStoreUtils.readString("childId").isEmpty());
        vm.addChild(null, "小红", "female", "一年级");
        // The instanceof test covers childList being null or holding something other than a list.
        AppDriver.waitFor("both children", () -> vm.childList.getValue() instanceof List && ((List<?>) vm.childList.getValue()).size() == 2);
        MyFragment my = openMyTab(activity);
        AppDriver.waitFor("header names the first", () -> "小明".contentEquals(my.getBinding().tvChildName.getText()));

        SwitchUserDialog switcher = openSwitch(activity, my);
        AppDriver.tap(row(switcher, 1));
        AppDriver.tap(switcher.popupImplView.findViewById(R.id.tv_confirm));
        // The header's child name and tvName must both show the chosen child before the wait ends.
        AppDriver.waitFor("header names the chosen child", () -> "小红".contentEquals(my.getBinding().tvChildName.getText())
                && "小红".contentEquals(my.getBinding().tvName.getText()));
    }

    /** After a switch the first page shows the chosen child's avatar (here none: the default one), as it names the child. */
    @Test
    public void firstPageAvatarFollowsTheSwitch() {
        String phone = "13900000904";
        // The login and both adds go straight to the server before the app starts, so the app
        // finds two children on its first login.
        String token = ServerCalls.login(phone);
        // The first child's avatar: a picture the server holds (a case author's).
        String face = ServerCalls.post("api/case/get/list", null, "{\"tagName\":\"\",\"page\":1,\"size\":10}").getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject().get("childAvatarPath").getAsString();
        // The first child gets an avatar path the server already holds, taken from the first item
        // of the case list; the second child gets none.
        ServerCalls.addChild(token, "小明", face);
        ServerCalls.addChild(token, "小红");
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, phone);
        FirstPageFragment home = AppDriver.mainFragment(activity).getFirstPageFragment();
        ImageView avatar = home.getBinding().ivAvatar;
        // Avatars are told apart only by intrinsic width. A loaded picture must differ in width
        // from the default drawable, and the default's width marks the no-avatar case.
        int byDefault = activity.getDrawable(R.drawable.ic_default_avatar).getIntrinsicWidth();
        AppDriver.waitFor("the first child's avatar", () -> "小明".contentEquals(home.getBinding().tvChildName.getText())
                && avatar.getDrawable().getIntrinsicWidth() != byDefault);

        // Here the switch dialog opens from the first page's child name; row() lays out its list
        // before the lookup.
        AppDriver.tap(home.getBinding().tvChildName);
        AppDriver.idle(300);
        SwitchUserDialog switcher = popup(activity, SwitchUserDialog.class);
        AppDriver.tap(row(switcher, 1));
        AppDriver.tap(switcher.popupImplView.findViewById(R.id.tv_confirm));
        // The default width coming back shows that the second child's missing avatar replaced the
        // first child's picture.
        AppDriver.waitFor("the chosen child's name and avatar", () -> "小红".contentEquals(home.getBinding().tvChildName.getText())
                && avatar.getDrawable().getIntrinsicWidth() == byDefault);
    }

    /** The dialog's own checks: gender, grade and nickname must be given; nothing reaches the server. */
    @Test
    public void emptyNicknameIsRefused() throws InterruptedException {
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, "13900000902");
        MyFragment my = openMyTab(activity);
        AppDriver.waitTapGuard();
        AppDriver.tap(my.getBinding().tvChildName);
        AppDriver.idle(300);
        AddOrEditChildDialog add = popup(activity, AddOrEditChildDialog.class);

        // The checks run in the order gender, grade, nickname, and each tap of sure reports only
        // the first field still missing.
        AppDriver.tap(add.binding.tvSure);
        assertEquals(activity.getString(R.string.please_select_gender), toastText());
        AppDriver.waitTapGuard();
        AppDriver.tap(add.binding.tvGirl);
        AppDriver.tap(add.binding.tvSure);
        assertEquals(activity.getString(R.string.please_select_class), toastText());
        AppDriver.waitTapGuard();
        // An empty name with grade position 1: gender and grade now pass, so only the nickname
        // check is left to fail.
        fillChild(add, "", 1);
        assertEquals(activity.getString(R.string.please_input_nickname), toastText());
        // Half a second of idling gives any save time to run; the dialog must still show and the
        // server list must stay empty.
        AppDriver.idle(500);
        assertNotNull("dialog stays", popup(activity, AddOrEditChildDialog.class));
        assertTrue(serverChildren().isEmpty());
    }

    /** A picture on the device, as the system picker would hand it over. */
    static Uri picture() throws IOException {
        // Each call writes face.png to the cache dir again, overwriting any earlier file.
        File file = new File(App.instance.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap is compressed as PNG; for PNG the quality argument of 100 is
            // ignored.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The text of the app's own toast (view_default_toast). */
    static String toastText() {
        // This reads the custom view set on the latest toast. If no toast was shown, or that toast
        // has no tv_toast view, a NullPointerException follows.
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(R.id.tv_toast)).getText().toString();
    }
}
