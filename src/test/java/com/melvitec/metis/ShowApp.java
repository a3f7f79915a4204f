package com.melvitec.metis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as RunApp asks, prints the view tree and writes a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class ShowApp {

    @Test
    public void show() throws Exception {
        // The app talks to the server stand-in on this machine (the metis.host setting).
        StubServer server = StubServer.start(Integer.getInteger("metis.server.port", 0));
        // The trailing "/" is stripped from the base URL, so metis.host ends at the port.
        System.setProperty("metis.host", server.baseUrl().replaceAll("/$", ""));
        System.out.println("server stand-in: " + server.baseUrl());
        boolean phone = "phone".equals(System.getProperty("metis.show"));
        // Only the exact value "phone" picks PhoneMainActivity; an unset or other value opens
        // MainActivity.
        Class<? extends Activity> shell = Class.forName("com.melvitec.metis.ui." + (phone ? "PhoneMainActivity" : "MainActivity"))
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(shell).setup().get();
        // Twenty steps of 100 ms give posted work and the server's answers two seconds of looper
        // time to land before the tree is read.
        for (int i = 0; i < 20; i++) shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View root = activity.getWindow().getDecorView();
        print(root, 0);
        // At mdpi one dp is one pixel, so the bitmap takes the decor view's laid-out size in the
        // w1024dp-h600dp configuration.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot.out", "target/screenshot.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
        server.stop();
    }

    private static void print(View view, int depth) {
        // A GONE view is skipped together with its whole subtree; INVISIBLE views are still
        // printed.
        if (view.getVisibility() == View.GONE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + safeName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }

    private static String safeName(View view) {
        try {
            // A view id that is not a resource makes this lookup throw a RuntimeException, and the
            // id is then printed in hex instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}
