/*
 * Robolectric tests that build MainActivity through its full lifecycle and check that the
 * application object is App and the main layout is inflated. One test is a plain launch and the
 * other a launch with a VIEW intent. Each test builds its own activity, so they share no state.
 */
package com.melvitec.metis.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvitec.metis.App;
import com.melvitec.metis.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: App runs and MainActivity shows activity_main. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAppAndShowsMainLayout() {
        // setup() runs create, start, resume and visible in order, so the views exist before
        // findViewById is called.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        View root = activity.findViewById(R.id.root_layout);
        assertNotNull(root);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_container).getVisibility());
    }

    /** A project handed over that can no longer be read (its file is gone) leaves the start running. */
    @Test
    public void unreadableProjectStillStarts() {
        // The path lies under a directory that does not exist, so the file cannot be opened; the
        // test only asks that the activity still inflates its root.
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File("/nonexistent/gone.sb3")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        assertNotNull(activity.findViewById(R.id.root_layout));
    }
}
