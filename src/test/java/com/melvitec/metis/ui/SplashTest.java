package com.melvitec.metis.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import com.melvitec.metis.R;
import com.melvitec.metis.ui.fragment.MainFragment;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import unnamed.CommonUtils;
import unnamed.ProtocolLinkSpan;
import unnamed.SplashAnimFragment;
import unnamed.SplashFragment;
import unnamed.WebPageFragment;

/** J01/J02: the splash shows the consent dialog; agreeing stores first_agree and goes on. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static StubServer server;

    /** MainFragment talks to the server: the stand-in on this machine, through metis.host. */
    @BeforeClass
    public static void startServer() {
        System.setProperty("metis.server.quiet", "true");
        server = StubServer.start(0);
        System.setProperty("metis.host", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void agreeingStoresConsentAndGoesOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        assertNotNull(activity.findFragment(SplashFragment.class));
        assertNotNull("consent dialog shows", activity.findViewById(R.id.tv_agree));
        assertFalse(CommonUtils.dataStore.readBooleanData("first_agree", false));

        activity.findViewById(R.id.tv_agree).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(CommonUtils.dataStore.readBooleanData("first_agree", false));
        assertNull("dialog closed", activity.findViewById(R.id.tv_agree));
        assertNull(activity.findFragment(SplashFragment.class));
        assertNotNull(activity.findFragment(SplashAnimFragment.class));

        idle(1500);
        assertNull(activity.findFragment(SplashAnimFragment.class));
        assertNotNull(activity.findFragment(MainFragment.class));
    }

    @Test
    public void refusingEndsTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        activity.findViewById(R.id.tv_quit).performClick();
        assertNull(activity.findViewById(R.id.tv_agree));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyLinkOpensPageAndBackShowsDialogAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        TextView content = activity.findViewById(R.id.tv_content);
        ProtocolLinkSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ProtocolLinkSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(content);
        idle(100);
        WebPageFragment page = activity.findFragment(WebPageFragment.class);
        assertNotNull(page);
        assertEquals(activity.getString(R.string.private_policy), ((TextView) page.requireView().findViewById(R.id.tv_title)).getText().toString());
        assertNull(activity.findViewById(R.id.tv_agree));
        assertTrue(activity.findFragment(SplashFragment.class).isHidden());

        page.requireView().findViewById(R.id.iv_back).performClick();
        idle(100);
        assertNull(activity.findFragment(WebPageFragment.class));
        assertFalse(activity.findFragment(SplashFragment.class).isHidden());
        assertNotNull("consent dialog shows again", activity.findViewById(R.id.tv_agree));
    }
}
