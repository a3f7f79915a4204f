/*
 * Stand-in for Fragmentation's SupportFragment (not served by any registry): an androidx Fragment
 * that navigates in its container through the host SupportActivity's TransactionDelegate: start
 * (over the container's top fragment, with launch modes whose repeat start calls onNewBundle),
 * startForResult (the result comes back in onFragmentResult when the started fragment goes),
 * startWithPop, pop and showHideFragment (between child fragments). A bundle given with
 * putNewBundle before the start reaches onNewBundle once the fragment is created. Back presses
 * reach onBackPressedSupport first.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.helper.internal.ResultRecord;

public class SupportFragment extends Fragment {
    public static final int STANDARD = 0;
    public static final int SINGLETOP = 1;
    public static final int SINGLETASK = 2;
    public static final int RESULT_CANCELED = 0;
    public static final int RESULT_OK = -1;

    public final SupportFragmentDelegate fragmentDelegate = new SupportFragmentDelegate(this);
    private Bundle newBundle;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        fragmentDelegate.transactions = activity instanceof SupportActivity
                ? ((SupportActivity) activity).transactions : new TransactionDelegate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (newBundle != null) {
            Bundle args = newBundle;
            newBundle = null;
            onNewBundle(args);
        }
    }

    /** Hands args to onNewBundle once this (not yet started) fragment is created. */
    public void putNewBundle(Bundle args) {
        newBundle = args;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TransactionDelegate.handleResultRecord(this);
    }

    /** Opens to over this fragment's container. */
    public void start(SupportFragment to) {
        start(to, STANDARD);
    }

    /** SINGLETOP/SINGLETASK: an instance of to's class already on top / in the stack gets onNewBundle. */
    public void start(SupportFragment to, int launchMode) {
        enqueueStart(to, -1, launchMode, false);
    }

    /** Opens to; what to sets with setFragmentResult comes back to onFragmentResult(0, ...). */
    public void startForResult(SupportFragment to) {
        startForResult(to, 0);
    }

    public void startForResult(SupportFragment to, int requestCode) {
        enqueueStart(to, requestCode, STANDARD, false);
    }

    /** Opens to in place of the container's top fragment. */
    public void startWithPop(SupportFragment to) {
        enqueueStart(to, -1, STANDARD, true);
    }

    /** Goes back one step of the back stack this fragment is in. */
    public void pop() {
        TransactionDelegate transactions = fragmentDelegate.transactions;
        transactions.enqueue(getParentFragmentManager(), new me.yokeyword.fragmentation.queue.Action() {
            @Override
            public void run() {
                transactions.pop(fragmentManager);
            }
        });
    }

    /** Shows a child fragment and hides another (all other children when hideFragment is null). */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        TransactionDelegate transactions = fragmentDelegate.transactions;
        transactions.enqueue(getChildFragmentManager(), new me.yokeyword.fragmentation.queue.Action() {
            @Override
            public void run() {
                transactions.showHide(fragmentManager, showFragment, hideFragment);
            }
        });
    }

    /** Sets the result handed to the fragment that started this one for a result. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = getArguments();
        ResultRecord record = args == null ? null : args.getParcelable(TransactionDelegate.ARG_RESULT_RECORD);
        if (record != null) {
            record.resultCode = resultCode;
            record.resultBundle = bundle;
        }
    }

    /** A fragment this one started for a result has gone. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** This fragment was started again (launch mode): args are the new start's arguments. */
    public void onNewBundle(Bundle args) {
    }

    /** Back was pressed while this fragment was on top; true consumes it. */
    public boolean onBackPressedSupport() {
        return false;
    }

    private void enqueueStart(SupportFragment to, int requestCode, int launchMode, boolean withPop) {
        TransactionDelegate transactions = fragmentDelegate.transactions;
        transactions.enqueue(getParentFragmentManager(), new me.yokeyword.fragmentation.queue.Action() {
            @Override
            public void run() {
                transactions.start(fragmentManager, SupportFragment.this, to, requestCode, launchMode, withPop);
            }
        });
    }
}
