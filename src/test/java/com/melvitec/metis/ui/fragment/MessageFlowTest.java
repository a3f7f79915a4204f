/*
 * Logs in, opens the My tab and taps its message button. Then it checks that MessageFragment lists
 * only system notices, with the two oldest ones last and newest first, and that the back button
 * closes it.
 */
package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.http.beans.SystemNotice;
import com.melvitec.metis.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The My tab's message button opens the messages with the server's system notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageFlowTest extends AppTest {

    @Test
    public void myTabMessagesShowTheSystemNotices() {
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, "13900001101");
        MainFragment main = AppDriver.mainFragment(activity);
        AppDriver.tap(main.getBinding().rlMy);
        AppDriver.idle(300);
        assertTrue(main.getMyFragment().isVisible());

        AppDriver.tap(main.getMyFragment().getBinding().tvMessage);
        AppDriver.idle(300);
        MessageFragment messages = activity.findFragment(MessageFragment.class);
        assertNotNull("messages opened", messages);
        // At least two, because other notices may come before the two checked here; only the last
        // two titles are compared.
        AppDriver.waitFor("notices shown", () -> messages.getAdapter().getItems().size() >= 2);
        List<String> titles = new ArrayList<>();
        for (Object o : messages.getAdapter().getItems()) {
            // Every listed item must have the system_notice type, not only the two compared.
            assertEquals("system_notice", ((SystemNotice) o).getNoticeType());
            titles.add(((SystemNotice) o).getTitle());
        }
        // Newest first: the community rules (3 days old), then the welcome (10 days old).
        assertEquals(List.of("社区公约", "欢迎使用"), titles.subList(titles.size() - 2, titles.size()));

        // The back button removes the messages page.
        AppDriver.tap(messages.getBinding().ivBack);
        AppDriver.idle(300);
        // findFragment gives null once the page has left the activity.
        assertTrue(activity.findFragment(MessageFragment.class) == null);
    }
}
