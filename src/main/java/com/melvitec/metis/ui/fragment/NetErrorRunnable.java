/*
 * Runnable that reacts to a network error in one of two fragments, chosen by kind, by showing the
 * net_error string as a toast. Kind 0 targets MainFragment and shows the default toast; any other
 * kind targets WebScratchFragment.
 */
package com.melvitec.metis.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.melvitec.metis.R;

import unnamed.BindingFragment;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;

public final class NetErrorRunnable implements Runnable {
    public final int kind;
    public final BindingFragment target;

    public NetErrorRunnable(BindingFragment bindingFragment, int i) {
        this.kind = i;
        this.target = bindingFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The cast fails unless target really is a MainFragment, so kind must match the
                // fragment passed in.
                MainFragment mainFragment = (MainFragment) this.target;
                // The decompiled launch of MainFragment's handleError block stood here; the block's
                // body is not in the sources, so only the toast remains.
                ToastUtils.showDefault(mainFragment.requireActivity(), ResourceUtils.getString2(R.string.net_error));
                return;
            default:
                WebScratchFragment webScratchFragment = (WebScratchFragment) this.target;
                // The fragment's own error handling runs first; the icon toast follows it.
                webScratchFragment.handleError();
                ToastUtils.showWithIcon(webScratchFragment.requireActivity(), ResourceUtils.getString2(R.string.net_error));
                return;
        }
    }
}
