/*
 * Checks that a banner opens what its link type names. One test taps the first home banner in the
 * list and reads the url handed to the web page it opens. The other calls Tools.openBannerByType
 * directly with banners built by banner() and checks the result for each link type: the started
 * intent, the new fragment's arguments, or the toast. That test first creates a user, a child and
 * an artwork on the server, so the artwork id it routes to exists.
 */
package com.melvitec.metis.ui.fragment;

import static com.melvitec.metis.AppDriver.idle;
import static com.melvitec.metis.AppDriver.mainFragment;
import static com.melvitec.metis.AppDriver.startMain;
import static com.melvitec.metis.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.ServerCalls;
import com.melvitec.metis.http.beans.Banner;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.util.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.WebPageFragment;

/** A home banner tap opens what its link type says. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest extends AppTest {

    @Test
    public void bannerTapOpensItsInnerPage() {
        MainActivity activity = startMain();
        FirstPageFragment page = mainFragment(activity).getFirstPageFragment();
        // The list fills in asynchronously; size returns -1 until the row of type 90001 exists,
        // then 2 once both banners have arrived.
        waitFor("banner row", () -> FirstPageTest.size(page, 90001) == 2);
        // The first home banner is an h5_inner link: its linkExtra url opens in WebPageFragment.
        AppDriver.tap(page.getBinding().rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_1));
        // Lets the fragment transaction commit before the page is looked up.
        idle(500);
        WebPageFragment web = activity.findFragment(WebPageFragment.class);
        // Only the tail of the url is compared, so the host part in front of it does not matter.
        assertTrue(web.requireArguments().getString("url").endsWith("/tutorial/html/01.html"));
    }

    /**
     * Only the link type, banner url and link extra vary between calls; every other constructor
     * argument is the same fixed value.
     */
    static Banner banner(String linkType, String bannerUrl, String linkExtra) {
        return new Banner("t", "t", "", bannerUrl, 1, "default", "home", linkType, linkExtra, 1, 0L);
    }

    @Test
    public void eachLinkTypeDoesWhatTheCodeSays() {
        String token = ServerCalls.login("13900001012");
        String artwork = ServerCalls.saveArtwork(token, ServerCalls.addChild(token, "BannerKid"), "BannerWork");
        MainActivity activity = startMain();
        // h5_out: the system browser gets the banner's url.
        Tools.INSTANCE.openBannerByType(banner("h5_out", "https://example.org/a", ""), activity);
        // getNextStartedActivity also removes the intent from the queue, so the null check at the
        // end sees only activities started after this point.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/a", browser.getDataString());
        // artwork_page: the artwork's page opens with the id the banner carries.
        Tools.INSTANCE.openBannerByType(banner("artwork_page", artwork, ""), activity);
        idle(500);
        // For artwork_page the id travels in bannerUrl and arrives unchanged as the fragment's
        // artworkId argument.
        assertEquals(artwork, activity.findFragment(ScratchDetailFragment.class).requireArguments().getString("artworkId"));
        // Without WeChat: a mini program says so, the shares send nothing.
        Tools.INSTANCE.openBannerByType(banner("mini_program", "", "{\"originalID\":\"gh_1\",\"path\":\"p\"}"), activity);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        Tools.INSTANCE.openBannerByType(banner("wechat_friend", "", "{\"webpageUrl\":\"https://example.org\"}"), activity);
        Tools.INSTANCE.openBannerByType(banner("moments", "", "{\"webpageUrl\":\"https://example.org\"}"), activity);
        // Null here means neither share type, nor the mini program, started an activity; the
        // artwork page was a fragment, not an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
