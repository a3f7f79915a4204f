/*
 * Deletes an artwork once the user confirms the delete dialog. onConfirm starts a coroutine in the
 * dialog's lifecycle scope that calls the delete routine matching the owner fragment's kind,
 * picked by variant. Variant 0 casts the owner to ScratchListFragment and any other value casts it
 * to ChildListFragment. The variant passed in must therefore match the fragment's real type, or
 * the cast fails with a ClassCastException when the coroutine runs.
 */
package com.melvitec.metis.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.melvitec.metis.widget.dialog.DelScratchDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.BindingFragment;
import unnamed.ChildListFragment;
import unnamed.DelScratchListener;
import unnamed.ScratchListFragment;

public final class ScratchConfirmListener implements DelScratchListener {
    public final int variant;
    public final DelScratchDialog dialog;
    public final BindingFragment owner;
    /**
     * Id of the artwork to delete, passed unchanged to whichever delete routine runs.
     */
    public final String scratchId;

    public ScratchConfirmListener(DelScratchDialog delScratchDialog, BindingFragment bindingFragment, String scratchId, int variant) {
        this.variant = variant;
        this.dialog = delScratchDialog;
        this.owner = bindingFragment;
        this.scratchId = scratchId;
    }

    // Variant 0 confirms for the network scratch list, any other value for the profile scratch list.
    @Override // unnamed.DelScratchListener
    public final void onConfirm() {
        int variant = this.variant;
        String scratchId = this.scratchId;
        BindingFragment bindingFragment = this.owner;
        DelScratchDialog dialog = this.dialog;
        switch (variant) {
            case 0:
                // The scope belongs to the dialog, not the fragment, so the delete is cancelled if
                // the dialog's lifecycle ends first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> ScratchListFragmentDeleteKt.deleteArtwork((ScratchListFragment) bindingFragment, scratchId, cont));
                return;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> ProfileScratchFragmentOnConfirmKt.deleteArtwork((ChildListFragment) bindingFragment, scratchId, cont));
                return;
        }
    }
}
