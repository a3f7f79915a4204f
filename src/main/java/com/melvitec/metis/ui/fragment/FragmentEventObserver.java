package com.melvitec.metis.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.melvitec.metis.http.beans.Child;
import com.melvitec.metis.ui.viewmodel.MyViewModel;

import unnamed.BindingFragment;

/**
 * Kinds 0 and 1 expect a MyFragment target, and any other kind a WebScratchFragment; a mismatched
 * target throws ClassCastException.
 */
public final class FragmentEventObserver implements Observer {
    public final int kind;
    public final BindingFragment target;

    public FragmentEventObserver(BindingFragment bindingFragment, int i) {
        this.kind = i;
        this.target = bindingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MyFragment myFragment = (MyFragment) this.target;
                // The value must be a non-null Child, otherwise getChildId throws.
                Child child = (Child) obj;
                MyViewModel viewModel = myFragment.getViewModel();
                String childId = child.getChildId();
                // The id is stored on the view model before the block is created.
                viewModel.childId = childId;
                kotlinx.coroutines.a.g(LifecycleOwnerKt.getLifecycleScope(myFragment), null, new MyFragment$initData$7$1(myFragment, null), 3);
                return;
            case 1:
                MyFragment myFragment2 = (MyFragment) this.target;
                String str = (String) obj;
                kotlinx.coroutines.a.g(LifecycleOwnerKt.getLifecycleScope(myFragment2), null, new MyFragment$initData$10$1(myFragment2, null), 3);
                return;
            default:
                WebScratchFragment webScratchFragment = (WebScratchFragment) this.target;
                // The value must be a String and is handed to the openLocalSB3 block unchanged.
                kotlinx.coroutines.a.g(LifecycleOwnerKt.getLifecycleScope(webScratchFragment), null, new WebScratchFragment$openLocalSB3$1(null, webScratchFragment, (String) obj), 3);
                return;
        }
    }
}
