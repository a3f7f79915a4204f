/*
 * LiveData observer whose kind picks a target fragment and what to do with each emitted value.
 * Kinds 0 and 1 reload child info for a MyFragment inside its lifecycle scope, so the work is
 * cancelled when that lifecycle ends; any other kind opens a local project file in a
 * WebScratchFragment.
 */
package com.melvitec.metis.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.melvitec.metis.http.beans.Child;
import com.melvitec.metis.ui.viewmodel.MyViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.BindingFragment;

public final class FragmentEventObserver<T> implements Observer<T> {
    public final int kind;
    public final BindingFragment target;

    public FragmentEventObserver(BindingFragment bindingFragment, int i) {
        this.kind = i;
        this.target = bindingFragment;
    }

    @Override
    public final void onChanged(T obj) {
        switch (this.kind) {
            case 0:
                MyFragment myFragment = (MyFragment) this.target;
                Child child = (Child) obj;
                MyViewModel viewModel = myFragment.getViewModel();
                String childId = child.getChildId();
                // The child id must be stored on the view model before launching, because
                // loadChildInfo runs afterwards inside the coroutine.
                viewModel.childId = childId;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(myFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> viewModel.loadChildInfo(cont));
                return;
            case 1:
                MyFragment myFragment2 = (MyFragment) this.target;
                // The String value is not used; any emission simply triggers a reload with the id
                // the view model already holds.
                String str = (String) obj;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(myFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> myFragment2.getViewModel().loadChildInfo(cont));
                return;
            default:
                WebScratchFragment webScratchFragment = (WebScratchFragment) this.target;
                // The emitted value must be a String, which is handed on as the file to open.
                webScratchFragment.openLocalSB3((String) obj);
                return;
        }
    }
}
