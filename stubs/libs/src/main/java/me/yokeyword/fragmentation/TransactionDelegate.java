/*
 * Stand-in for Fragmentation's TransactionDelegate (not served by any registry): the activity's
 * queue of fragment transactions and the transactions themselves. Each container keeps a stack:
 * its root fragments are added without a back-stack entry, every start adds the new fragment,
 * hides the container's top one and pushes a back-stack entry, and a pop goes back one entry.
 * A fragment started for a result hands its ResultRecord to the caller when it is destroyed.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayDeque;
import java.util.List;

import me.yokeyword.fragmentation.helper.internal.ResultRecord;
import me.yokeyword.fragmentation.queue.Action;

public final class TransactionDelegate {
    static final String ARG_CONTAINER = "fragmentation_arg_container";
    static final String ARG_ROOT_STATUS = "fragmentation_arg_root_status";
    static final String ARG_RESULT_RECORD = "fragment_arg_result_record";
    static final String STATE_SAVE_RESULT = "fragmentation_state_save_result";

    private final ArrayDeque<Action> queue = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    /** Queues the action and runs the queue in order on the main thread. */
    public void enqueue(FragmentManager fm, Action action) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> enqueue(fm, action));
            return;
        }
        if (action.fragmentManager == null) {
            action.fragmentManager = fm;
        }
        queue.add(action);
        if (running) {
            return;
        }
        running = true;
        try {
            Action next;
            while ((next = queue.poll()) != null) {
                next.run();
            }
        } finally {
            running = false;
        }
    }

    /** Adds the fragments as roots of the container (no back-stack entry), showing only one. */
    public void loadRoots(FragmentManager fm, int containerId, int showPosition, SupportFragment[] tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            SupportFragment to = tos[i];
            Bundle args = arguments(to);
            args.putInt(ARG_ROOT_STATUS, 1);
            args.putInt(ARG_CONTAINER, containerId);
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Starts to in from's container over the container's top fragment. requestCode >= 0 records
     * from as the receiver of to's result; withPop first takes the top fragment away.
     */
    void start(FragmentManager fm, SupportFragment from, SupportFragment to, int requestCode, int launchMode,
               boolean withPop) {
        executePending(fm);
        Bundle args = arguments(to);
        if (requestCode >= 0 && from != null && from.isAdded()) {
            ResultRecord record = new ResultRecord();
            record.requestCode = requestCode;
            args.putParcelable(ARG_RESULT_RECORD, record);
            fm.putFragment(args, STATE_SAVE_RESULT, from);
        }
        int containerId = from != null ? containerOf(from) : args.getInt(ARG_CONTAINER, 0);
        SupportFragment top = topFragment(fm, containerId);
        if (launchMode == SupportFragment.SINGLETOP && top != null && top.getClass() == to.getClass()) {
            newBundle(top, to);
            return;
        }
        if (launchMode == SupportFragment.SINGLETASK) {
            SupportFragment existing = findFragment(fm, to.getClass());
            if (existing != null && containerOf(existing) == containerId) {
                while (fm.getBackStackEntryCount() > 0 && topFragment(fm, containerId) != existing) {
                    fm.popBackStackImmediate();
                }
                newBundle(existing, to);
                return;
            }
        }
        boolean asRoot = false;
        if (withPop && top != null) {
            if (isRoot(top)) {
                fm.beginTransaction().remove(top).commitNow();
                asRoot = true;
            } else {
                fm.popBackStackImmediate();
            }
            top = topFragment(fm, containerId);
        }
        args.putInt(ARG_CONTAINER, containerId);
        String tag = to.getClass().getName();
        if (asRoot || top == null) {
            args.putInt(ARG_ROOT_STATUS, 1);
            fm.beginTransaction().add(containerId, to, tag).commitAllowingStateLoss();
            return;
        }
        fm.beginTransaction()
                .add(containerId, to, tag)
                .hide(top)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    private static void executePending(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException ignored) {
            // The manager is executing already (a start from inside a transaction): it is current.
        }
    }

    /** Goes back one entry of the manager's back stack (a root stays). */
    void pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    /** Shows one fragment and hides another, or all others of the manager when hide is null. */
    void showHide(FragmentManager fm, SupportFragment show, SupportFragment hide) {
        FragmentTransaction ft = fm.beginTransaction().show(show);
        if (hide == null) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != show) {
                    ft.hide(fragment);
                }
            }
        } else if (hide != show) {
            ft.hide(hide);
        }
        ft.commitAllowingStateLoss();
    }

    /** Hands a destroyed fragment's result to the fragment that started it for one. */
    static void handleResultRecord(Fragment from) {
        try {
            Bundle args = from.getArguments();
            if (args == null) {
                return;
            }
            ResultRecord record = args.getParcelable(ARG_RESULT_RECORD);
            if (record == null) {
                return;
            }
            Fragment target = from.getParentFragmentManager().getFragment(args, STATE_SAVE_RESULT);
            if (target instanceof SupportFragment) {
                ((SupportFragment) target).onFragmentResult(record.requestCode, record.resultCode, record.resultBundle);
            }
        } catch (IllegalStateException ignored) {
            // The starter is gone (its manager no longer holds it): nobody takes the result.
        }
    }

    /** The topmost SupportFragment of the class in the manager, or null. */
    static <T> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.getClass().getName().equals(fragmentClass.getName())) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }

    /** The last fragment added to the container (any container when containerId is 0), or null. */
    static SupportFragment topFragment(FragmentManager fm, int containerId) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && !fragment.isRemoving()
                    && (containerId == 0 || containerOf(fragment) == containerId)) {
                return (SupportFragment) fragment;
            }
        }
        return null;
    }

    private static void newBundle(SupportFragment existing, SupportFragment started) {
        Bundle args = new Bundle(arguments(started));
        args.remove(ARG_CONTAINER);
        args.remove(ARG_ROOT_STATUS);
        existing.onNewBundle(args);
    }

    static int containerOf(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args != null && args.containsKey(ARG_CONTAINER)) {
            return args.getInt(ARG_CONTAINER);
        }
        return fragment.getId();
    }

    private static boolean isRoot(Fragment fragment) {
        Bundle args = fragment.getArguments();
        return args != null && args.getInt(ARG_ROOT_STATUS, 0) == 1;
    }

    private static Bundle arguments(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        return args;
    }
}
