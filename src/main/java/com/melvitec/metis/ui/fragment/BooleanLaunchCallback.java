package com.melvitec.metis.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BindingFragment;
import unnamed.CircleFragment;

/**
 * Kind 0 expects a CircleFragment target and any other kind a FirstPageFragment; a mismatch throws
 * ClassCastException.
 */
public final class BooleanLaunchCallback implements Function1 {
    public final int kind;
    public final BindingFragment target;

    public BooleanLaunchCallback(BindingFragment bindingFragment, int i) {
        this.kind = i;
        this.target = bindingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BindingFragment bindingFragment = this.target;
        switch (this.kind) {
            case 0:
                CircleFragment circleFragment = (CircleFragment) bindingFragment;
                // obj must be a Boolean. LiveData observers run on the main thread, so the login
                // state is applied right away.
                CircleFragmentLoginStateKt.applyLoginState(circleFragment, (Boolean) obj);
                return Unit.INSTANCE;
            default:
                FirstPageFragment firstPageFragment = (FirstPageFragment) bindingFragment;
                // Same path as kind 0, but the Boolean goes to FirstPageFragment's login state.
                firstPageFragment.updateLoginState((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
