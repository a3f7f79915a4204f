package com.melvitec.metis.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.R;
import com.melvitec.metis.beans.FirstPageMultiItemEntity;
import com.melvitec.metis.ui.fragment.phone.PhoneFirstPageFragment;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The phone shell: its first tab is the phone home page, whose rows fill from the server. */
@RunWith(RobolectricTestRunner.class)
public class PhoneMainActivityTest {

    /** The home page talks to the server: the stand-in on this machine, through metis.host. */
    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @Test
    public void firstTabShowsHomeRowsFromServer() {
        PhoneMainActivity activity = Robolectric.buildActivity(PhoneMainActivity.class).setup().get();
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(shown instanceof PhoneFirstPageFragment);
        List<FirstPageMultiItemEntity> rows = ((PhoneFirstPageFragment) shown).entities;
        // The home banners come first (row 90001), the excellent cases (90003) carry the server's cases.
        assertEquals(90001, rows.get(0).getItemType());
        assertFalse(((List<?>) rows.get(0).getData()).isEmpty());
        FirstPageMultiItemEntity cases = rows.stream().filter(r -> r.getItemType() == 90003).findFirst().get();
        assertFalse(((List<?>) cases.getData()).isEmpty());
        assertEquals(90001, ((PhoneFirstPageFragment) shown).adapter.getItemViewType(0));
    }
}
