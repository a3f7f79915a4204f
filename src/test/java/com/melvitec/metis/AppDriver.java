package com.melvitec.metis;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.util.DataStoreUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import stubs.server.StubServer;

import unnamed.ApiConfig2;
import unnamed.CommonUtils;

/**
 * Test helper: drives the app as a user does. One server stand-in per Robolectric sandbox, started
 * on first use and left running, because the app reads its addresses (metis.host, ApiConfig2's
 * service addresses) into statics that outlive a test class. Tests use their own phone numbers.
 */
public final class AppDriver {

    private static StubServer server;

    private AppDriver() {
    }

    /** The server stand-in on this machine; the app's addresses point at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            System.setProperty("metis.server.quiet", "true");
            server = StubServer.start(0);
        }
        // The property is the JVM's, shared by the sandboxes.
        System.setProperty("metis.host", server.baseUrl());
        ApiConfig2.userService = ApiConfig2.filesService = ApiConfig2.businessService = ApiConfig2.communityService = server.baseUrl();
        return server;
    }

    /** Runs the main looper for the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits (up to ten seconds) for what the server's answers bring, running the main looper. */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            idle(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** The start command's MainActivity, past the consent dialog, on MainFragment. */
    public static MainActivity startMain() {
        server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        tap(activity.findViewById(R.id.tv_agree));
        idle(1500);
        return activity;
    }

    public static MainFragment mainFragment(MainActivity activity) {
        return activity.findFragment(MainFragment.class);
    }

    /** Logs in through the login dialog that the My tab opens: phone, the code the server sent, login. */
    public static void login(MainActivity activity, String phone) {
        tap(mainFragment(activity).getBinding().rlMy);
        idle(300);
        ((EditText) activity.findViewById(R.id.et_account)).setText(phone);
        tap(activity.findViewById(R.id.tv_code_state));
        waitFor("SMS code sent", () -> server.smsCodeFor(phone) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(server.smsCodeFor(phone));
        tap(activity.findViewById(R.id.tv_login));
        waitFor("token stored", () -> !DataStoreUtils.readString("token").isEmpty());
        idle(300);
        waitTapGuard();
    }

    /** The app's buttons drop a second tap within 800 ms of the real clock (setSingleClickListener). */
    public static void waitTapGuard() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        idle(850);
    }

    /** Clicks a view found by id in the activity's window, as a user taps it. */
    public static void click(MainActivity activity, int id) {
        tap(activity.findViewById(id));
        idle(300);
    }

    /**
     * Taps a view as a user can: it is shown, draws something and at least 8dp of it each way lies
     * inside its window. A view without a click listener gets the touch itself (down, then up at its
     * centre), as the first page's floating activity entrance takes it.
     */
    public static void tap(View view) {
        assertShown(view);
        if (view.hasOnClickListeners()) {
            view.performClick();
            return;
        }
        press(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A finger put down and lifted at (x, y), in the receiver's own coordinates. */
    private static void press(View receiver, float x, float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            receiver.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Touches a view as a finger does: scrolled into view when it lies in a scrolling page, checked as
     * {@link #tap} checks it, then pressed and let go at its centre through the window's root. The
     * touch must land on the view, on one inside it or on the one that holds it, not on a view over it.
     */
    public static void touch(View view) {
        assertNotNull("view to touch", view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(100);
        assertShown(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        View root = view.getRootView();
        View hit = hit(root, x, y);
        assertTrue(view + " takes the touch at its centre, not " + hit,
                hit != null && (hit == view || holds(view, hit) || holds(hit, view)));
        press(root, x, y);
        idle(300);
    }

    /** The innermost shown view at (x, y) of the window that takes touches, as the views hand a touch down. */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup group) {
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View inner = hit(group.getChildAt(i), x, y);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean holds(View outer, View inner) {
        for (Object parent = inner.getParent(); parent instanceof View view; parent = view.getParent()) {
            if (view == outer) {
                return true;
            }
        }
        return false;
    }

    private static void assertShown(View view) {
        assertNotNull("view to tap", view);
        String name = view.toString();
        assertTrue(name + " is shown", view.isShown());
        Rect visible = new Rect();
        int least = Math.round(8 * view.getResources().getDisplayMetrics().density);
        assertTrue(name + " lies inside the window", view.getGlobalVisibleRect(visible) && !visible.isEmpty());
        assertTrue(name + " shows at least 8dp each way: " + visible.toShortString(),
                visible.width() >= least && visible.height() >= least);
        assertTrue(name + " draws something (a picture, a word or a background)", draws(view));
    }

    private static boolean draws(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view.getBackground() != null
                || view instanceof ImageView image && image.getDrawable() != null
                || view instanceof TextView text && text.getText().length() > 0) {
            return true;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (draws(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The stored settings (first_agree, token...) outlive a test: call after each test. */
    public static void clearSettings() {
        CommonUtils.dataStore.clearSync();
    }
}
