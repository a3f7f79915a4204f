/*
 * Stand-in for Fragmentation's SupportFragmentDelegate (not served by any registry): what a
 * SupportFragment's navigation runs on, under the names the app reads: the activity's
 * transaction queue (transactions) and the fragment itself (hostFragment).
 */
package me.yokeyword.fragmentation;

public final class SupportFragmentDelegate {
    /** The host activity's queue; set when the fragment is attached. */
    public TransactionDelegate transactions;
    public final SupportFragment hostFragment;

    SupportFragmentDelegate(SupportFragment hostFragment) {
        this.hostFragment = hostFragment;
    }
}
