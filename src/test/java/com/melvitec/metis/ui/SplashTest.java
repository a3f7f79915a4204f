/*
 * Robolectric tests of the start in MainActivity: the consent dialog on SplashFragment, the short
 * SplashAnimFragment, and MainFragment with its tab bar. They also cover two network steps at
 * MainFragment's start, loading service addresses and refreshing a stored token. Screen time moves
 * only by idling the main looper, while server answers arrive on other threads. Tests that wait on
 * the server therefore alternate Thread.sleep with short idles until a stored value changes or the
 * loop bound is hit. Consent, token and service addresses live in shared stores and static fields,
 * which some tests set before starting the activity.
 */
package com.melvitec.metis.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.melvitec.metis.App;
import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;

import com.melvitec.metis.R;
import com.melvitec.metis.databinding.FragmentMainBinding;
import com.melvitec.metis.ui.fragment.FirstPageFragment;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.fragment.MyFragment;
import com.melvitec.metis.ui.fragment.TutorialFragment;
import com.melvitec.metis.ui.viewmodel.LoginViewModel;
import com.melvitec.metis.http.beans.UserInfo;
import com.melvitec.metis.http.model.BaseModel;
import com.melvitec.metis.util.DataStoreUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiConfig2;
import unnamed.ApiServices;
import unnamed.CircleFragment;
import unnamed.CommonUtils;
import unnamed.ProtocolLinkSpan;
import unnamed.SplashAnimFragment;
import unnamed.SplashFragment;
import unnamed.WebPageFragment;

/** The splash shows the consent dialog; agreeing stores first_agree and goes on to MainFragment. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTest {

    /**
     * Runs the main-looper tasks posted up to millis ahead, so delayed transitions such as the
     * splash animation complete without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void agreeingStoresConsentAndGoesOn() {
        // After setup, a 100 ms idle lets the splash put up the consent dialog.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        assertNotNull(activity.findFragment(SplashFragment.class));
        assertNotNull("consent dialog shows", activity.findViewById(R.id.tv_agree));
        // The default false means a missing key reads as not yet agreed.
        assertFalse(CommonUtils.dataStore.readBooleanData("first_agree", false));

        AppDriver.tap(activity.findViewById(R.id.tv_agree));
        // The fragment swap is queued; executing pending transactions applies the removal of
        // SplashFragment before the asserts run.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(CommonUtils.dataStore.readBooleanData("first_agree", false));
        assertNull("dialog closed", activity.findViewById(R.id.tv_agree));
        assertNull(activity.findFragment(SplashFragment.class));
        assertNotNull(activity.findFragment(SplashAnimFragment.class));

        // A 1500 ms idle is enough for the animation fragment to give way to MainFragment.
        idle(1500);
        assertNull(activity.findFragment(SplashAnimFragment.class));
        assertNotNull(activity.findFragment(MainFragment.class));
    }

    @Test
    public void refusingEndsTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        // Tapping quit both closes the dialog and finishes the activity.
        AppDriver.tap(activity.findViewById(R.id.tv_quit));
        assertNull(activity.findViewById(R.id.tv_agree));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyLinkOpensPageAndBackShowsDialogAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        TextView content = activity.findViewById(R.id.tv_content);
        // The consent text carries its links as ProtocolLinkSpan spans, and there must be exactly
        // two; the title check below shows the second opens the privacy policy.
        ProtocolLinkSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ProtocolLinkSpan.class);
        assertEquals(2, links.length);
        // onClick is called directly because a span has no view of its own to tap.
        links[1].onClick(content);
        idle(100);
        WebPageFragment page = activity.findFragment(WebPageFragment.class);
        assertNotNull(page);
        assertEquals(activity.getString(R.string.private_policy), ((TextView) page.requireView().findViewById(R.id.tv_title)).getText().toString());
        assertNull(activity.findViewById(R.id.tv_agree));
        // The splash is hidden, not removed, so going back can show it and its dialog again.
        assertTrue(activity.findFragment(SplashFragment.class).isHidden());

        // Back removes the web page, unhides the splash and brings the dialog back.
        AppDriver.tap(page.requireView().findViewById(R.id.iv_back));
        idle(100);
        assertNull(activity.findFragment(WebPageFragment.class));
        assertFalse(activity.findFragment(SplashFragment.class).isHidden());
        assertNotNull("consent dialog shows again", activity.findViewById(R.id.tv_agree));
    }

    /** After the splash the first page shows; each tab shows its own page (My without a token: login). */
    @Test
    public void eachTabShowsItsOwnPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        AppDriver.tap(activity.findViewById(R.id.tv_agree));
        idle(1500);
        MainFragment main = activity.findFragment(MainFragment.class);
        FragmentManager pages = main.getChildFragmentManager();
        FragmentMainBinding binding = main.getBinding();
        // Tabs are child fragments of MainFragment tagged with their class names, so each is
        // looked up by that tag.
        assertTrue(pages.findFragmentByTag(FirstPageFragment.class.getName()).isVisible());
        // At start the first tab is painted selected, and the storage explanation waits until asked for.
        assertTrue(binding.ivSelectFirstBg.isShown() && !binding.tvFirstPage.isShown() && binding.tvTutorial.isShown());
        assertFalse(binding.ivSelectTutorialBg.isShown() || binding.clPermissionExplain.isShown());

        AppDriver.tap(binding.rlTutorial);
        idle(100);
        assertTrue(pages.findFragmentByTag(TutorialFragment.class.getName()).isVisible());
        assertFalse(pages.findFragmentByTag(FirstPageFragment.class.getName()).isVisible());
        // The chosen tab shows its backgrounds and hides its label; the others the reverse.
        assertEquals(View.VISIBLE, binding.ivSelectTutorialBg.getVisibility());
        assertEquals(View.INVISIBLE, binding.tvTutorial.getVisibility());
        assertEquals(View.INVISIBLE, binding.ivSelectFirstBg.getVisibility());
        assertEquals(View.VISIBLE, binding.tvFirstPage.getVisibility());

        AppDriver.tap(binding.rlCircle);
        idle(100);
        AppDriver.tap(activity.findViewById(R.id.bt_confirm)); // the location explanation, the first time
        idle(100);
        assertTrue(pages.findFragmentByTag(CircleFragment.class.getName()).isVisible());
        assertFalse(pages.findFragmentByTag(TutorialFragment.class.getName()).isVisible());
        assertEquals(View.VISIBLE, binding.ivSelectCircleBg.getVisibility());
        assertEquals(View.INVISIBLE, binding.ivSelectTutorialBg.getVisibility());

        // No login dialog exists before the My tap, so the account field appearing below proves
        // the tap opened it.
        assertNull(activity.findViewById(R.id.et_account));
        AppDriver.tap(binding.rlMy);
        idle(100);
        assertNotNull("login dialog shows", activity.findViewById(R.id.et_account));
        // Without a token My does not switch pages: the circle page stays shown and My's selected
        // background stays invisible.
        assertFalse(pages.findFragmentByTag(MyFragment.class.getName()).isVisible());
        assertTrue(pages.findFragmentByTag(CircleFragment.class.getName()).isVisible());
        assertEquals(View.INVISIBLE, binding.ivSelectMyBg.getVisibility());
    }

    /** A login through the dialog stores the token, closes the dialog and tells the screens; My opens. */
    @Test
    public void loginClosesDialogAndMyTabOpens() {
        MainActivity activity = AppDriver.startMain();
        MainFragment main = activity.findFragment(MainFragment.class);
        AppDriver.login(activity, "13800000017");
        assertNull("login dialog closed", activity.findViewById(R.id.et_account));
        // With the App as owner, the provider returns the view model held in the App's store; the
        // test expects its isLoading to read TRUE after the login.
        LoginViewModel login = new ViewModelProvider(App.instance, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(LoginViewModel.class);
        assertEquals(Boolean.TRUE, login.isLoading.getValue());

        // With a token stored, tapping My opens its page and paints the tab selected.
        AppDriver.tap(main.getBinding().rlMy);
        idle(100);
        assertTrue(main.getChildFragmentManager().findFragmentByTag(MyFragment.class.getName()).isVisible());
        assertEquals(View.VISIBLE, main.getBinding().ivSelectMyBg.getVisibility());
        assertEquals(View.INVISIBLE, main.getBinding().tvMy.getVisibility());
    }

    /** MainFragment downloads services.json and takes its service addresses (all the stand-in's). */
    @Test
    public void servicesJsonFillsServiceAddresses() throws InterruptedException {
        // Every service address is set to one marker value, so any change can only come from the
        // downloaded services.json.
        String unset = server.baseUrl() + "unset/";
        ApiConfig2.userService = ApiConfig2.filesService = ApiConfig2.businessService = ApiConfig2.communityService = unset;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        AppDriver.tap(activity.findViewById(R.id.tv_agree));
        idle(1500);
        // Polls up to 50 times with 100 ms sleeps, about 5 s, until the community address differs
        // from the marker; the loop ends either way and the asserts report a timeout.
        for (int i = 0; i < 50 && ApiConfig2.communityService.equals(unset); i++) {
            Thread.sleep(100);
        }
        assertEquals(server.baseUrl(), ApiConfig2.userService);
        assertEquals(server.baseUrl(), ApiConfig2.filesService);
        assertEquals(server.baseUrl(), ApiConfig2.businessService);
        assertEquals(server.baseUrl(), ApiConfig2.communityService);
        // The first page's answers are still on their way: they land here, not in the next test's start.
        for (int i = 0; i < 20; i++) {
            // Each pass sleeps so network threads can answer, then idles the looper 10 ms so their
            // main-thread callbacks run.
            Thread.sleep(50);
            idle(10);
        }
    }

    /** A stored user id gets its token refreshed when MainFragment starts; the new token works. */
    @Test
    public void storedUserGetsItsTokenRefreshed() throws InterruptedException {
        // All addresses point at the test server, so the view model's calls reach it without
        // waiting for services.json.
        ApiConfig2.userService = ApiConfig2.filesService = ApiConfig2.businessService = ApiConfig2.communityService = server.baseUrl();
        LoginViewModel login = new ViewModelProvider(App.instance, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(LoginViewModel.class);
        String phone = "13800000005";
        // Requesting a code makes the server issue one, which smsCodeFor returns once the request
        // has been handled.
        login.getVerifyCode(phone);
        // The same pattern again: up to 50 sleeps of 100 ms, each followed by a 10 ms looper idle.
        for (int i = 0; i < 50 && server.smsCodeFor(phone) == null; i++) {
            Thread.sleep(100);
            idle(10);
        }
        login.login(phone, server.smsCodeFor(phone));
        // The login stores both token and id; the loop waits until the token is no longer the
        // empty string.
        for (int i = 0; i < 50 && DataStoreUtils.readString("token").isEmpty(); i++) {
            Thread.sleep(100);
            idle(10);
        }
        // Both values are kept for comparison after the restart: the token must change and the id
        // must not.
        String oldToken = DataStoreUtils.readString("token");
        String id = DataStoreUtils.readString("id");
        assertFalse(oldToken.isEmpty());
        assertFalse(id.isEmpty());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        AppDriver.tap(activity.findViewById(R.id.tv_agree));
        idle(1500);
        // MainFragment's start is expected to replace the stored token, so polling stops at the
        // first change.
        for (int i = 0; i < 50 && DataStoreUtils.readString("token").equals(oldToken); i++) {
            Thread.sleep(100);
            idle(10);
        }
        String newToken = DataStoreUtils.readString("token");
        assertFalse("token refreshed", newToken.equals(oldToken));
        // The new token must also be in the headers sent with requests, not only in storage.
        assertEquals(newToken, ApiConfig2.getHeaders().headersMap.get("token"));
        // runBlocking drives the suspend API call from Java; the lambda gets the continuation and
        // passes it as the last argument.
        BaseModel<UserInfo> info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiServices.userApi().getUserInfo(RequestBody.create("{}", MediaType.get("application/json")), cont));
        assertEquals(1001, info.getCode());
        // The user fetched with the new token must carry the same id as the one stored before the
        // restart.
        assertEquals(id, info.getResult().getId());
    }
}
