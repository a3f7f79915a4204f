/*
 * Stand-in for Fragmentation's SupportActivity (not served by any registry): an AppCompatActivity
 * that loads a root fragment into a container, finds its fragments by class and hands back
 * presses to the visible fragments' onBackPressedSupport (innermost first); unconsumed, back
 * pops the fragment back stack, and with an empty stack ends the activity.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import me.yokeyword.fragmentation.queue.Action;

public class SupportActivity extends AppCompatActivity {
    final TransactionDelegate transactions = new TransactionDelegate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after the fragment manager's own callback, so it sees back first; popups shown
        // later add theirs over it.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!dispatchBack(activeFragment(getSupportFragmentManager()))) {
                    onBackPressedSupport();
                }
            }
        });
    }

    /** Loads to as the root of the container. */
    public void loadRootFragment(int containerId, SupportFragment to) {
        FragmentManager fm = getSupportFragmentManager();
        transactions.enqueue(fm, new Action(Action.ACTION_LOAD, fm) {
            @Override
            public void run() {
                transactions.loadRoots(fm, containerId, 0, new SupportFragment[]{to});
            }
        });
    }

    /** The topmost fragment of the class added to this activity, or null. */
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return TransactionDelegate.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /** Back that no fragment consumed: one step back, or the end of the activity. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    private static SupportFragment activeFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isResumed() && !fragment.isHidden()) {
                SupportFragment child = activeFragment(fragment.getChildFragmentManager());
                return child != null ? child : (SupportFragment) fragment;
            }
        }
        return null;
    }

    private static boolean dispatchBack(SupportFragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof SupportFragment && ((SupportFragment) f).onBackPressedSupport()) {
                return true;
            }
        }
        return false;
    }
}
