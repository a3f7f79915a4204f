/*
 * Stand-in for Fragmentation's queue.Action (not served by any registry): one queued fragment
 * transaction; TransactionDelegate.enqueue runs the queued actions in order on the main thread.
 */
package me.yokeyword.fragmentation.queue;

import androidx.fragment.app.FragmentManager;

public abstract class Action {
    public static final int ACTION_NORMAL = 0;
    public static final int ACTION_POP = 1;
    public static final int ACTION_LOAD = 3;

    public int action = ACTION_NORMAL;
    public FragmentManager fragmentManager;

    public Action() {
    }

    public Action(int action, FragmentManager fragmentManager) {
        this.action = action;
        this.fragmentManager = fragmentManager;
    }

    /** Does the transaction. */
    public abstract void run();
}
