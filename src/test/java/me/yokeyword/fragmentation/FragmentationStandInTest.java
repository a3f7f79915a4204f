package me.yokeyword.fragmentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Fragmentation stand-in: roots, start, results on pop, onNewBundle, show/hide, back. */
@RunWith(RobolectricTestRunner.class)
public class FragmentationStandInTest {
    static final int CONTAINER = 0x7f7f0001;

    public static class Host extends SupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    public static class Page extends SupportFragment {
        int requestCode = -1;
        int resultCode;
        Bundle data;
        Bundle newBundle;

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        @Override
        public void onNewBundle(Bundle args) {
            newBundle = args;
        }
    }

    public static class Other extends Page {
    }

    /** A page with its own container for child pages. */
    public static class Tabs extends Page {
        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup parent, Bundle state) {
            FrameLayout tabs = new FrameLayout(inflater.getContext());
            tabs.setId(CONTAINER + 1);
            return tabs;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startForResultThenPopDeliversResult() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Page root = new Page();
        host.loadRootFragment(CONTAINER, root);
        idle();
        assertSame(root, host.findFragment(Page.class));

        Other page = new Other();
        root.startForResult(page, 7);
        idle();
        assertTrue(root.isHidden());
        assertFalse(page.isHidden());
        assertEquals(CONTAINER, page.getId());

        Bundle data = new Bundle();
        data.putString("k", "v");
        page.setFragmentResult(SupportFragment.RESULT_OK, data);
        page.pop();
        idle();
        assertNull(host.findFragment(Other.class));
        assertFalse(root.isHidden());
        assertEquals(7, root.requestCode);
        assertEquals(SupportFragment.RESULT_OK, root.resultCode);
        assertEquals("v", root.data.getString("k"));
    }

    @Test
    public void singleTaskStartPopsToExistingAndHandsItTheBundle() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Page root = new Page();
        host.loadRootFragment(CONTAINER, root);
        idle();
        Other other = new Other();
        root.start(other);
        idle();

        Page again = new Page();
        Bundle args = new Bundle();
        args.putString("from", "again");
        again.setArguments(args);
        other.start(again, SupportFragment.SINGLETASK);
        idle();
        assertNull(host.findFragment(Other.class));
        assertSame(root, host.findFragment(Page.class));
        assertEquals("again", root.newBundle.getString("from"));
    }

    @Test
    public void backPopsThenEndsTheActivity() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Page root = new Page();
        host.loadRootFragment(CONTAINER, root);
        idle();
        root.start(new Other());
        idle();
        host.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNull(host.findFragment(Other.class));
        assertFalse(host.isFinishing());
        host.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(host.isFinishing());
    }

    @Test
    public void showHideSwitchesChildren() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Tabs root = new Tabs();
        host.loadRootFragment(CONTAINER, root);
        idle();
        Page first = new Page();
        Other second = new Other();
        root.fragmentDelegate.transactions.loadRoots(root.getChildFragmentManager(), CONTAINER + 1, 0,
                new SupportFragment[]{first, second});
        idle();
        assertFalse(first.isHidden());
        assertTrue(second.isHidden());
        root.showHideFragment(second, first);
        idle();
        assertTrue(first.isHidden());
        assertFalse(second.isHidden());
    }
}
