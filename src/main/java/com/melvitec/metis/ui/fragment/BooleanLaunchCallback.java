package com.melvitec.metis.ui.fragment;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.BindingFragment;
import unnamed.CircleFragment;
import unnamed.CoroutineContext2;
import unnamed.CoroutineDispatchers;
import kotlin.jvm.functions.Function1;
import unnamed.MainDispatchers;
import unnamed.UnitValue;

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
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        BindingFragment bindingFragment = this.target;
        switch (i) {
            case 0:
                CircleFragment circleFragment = (CircleFragment) bindingFragment;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(circleFragment);
                CoroutineContext2 dispatcher = CoroutineDispatchers.DEFAULT;
                // obj must be a Boolean. The block is tied to the fragment's lifecycleScope with
                // MainDispatchers.main, so it does not outlive the fragment.
                kotlinx.coroutines.a.g(lifecycleScope, MainDispatchers.main, new CircleFragment$initData$2$1(circleFragment, (Boolean) obj, null), 2);
                return unit;
            default:
                FirstPageFragment firstPageFragment = (FirstPageFragment) bindingFragment;
                LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(firstPageFragment);
                CoroutineContext2 dispatcher2 = CoroutineDispatchers.DEFAULT;
                // Same path as kind 0, but the Boolean goes to the FirstPageFragment block
                // instead.
                kotlinx.coroutines.a.g(lifecycleScope2, MainDispatchers.main, new FirstPageFragment$initData$1$1(firstPageFragment, (Boolean) obj, null), 2);
                return unit;
        }
    }
}
