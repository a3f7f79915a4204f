/*
 * Forwards a pager's scroll-state, scroll and selection callbacks to MyFragment's MagicIndicator.
 * Scroll and selection are forwarded only for positions that the adapter's data list covers. On
 * every selection it also passes the position and the fragment to
 * MyFragment$initIndicator$1$onPageSelected$1, within the fragment's lifecycle scope.
 */
package com.melvitec.metis.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.melvitec.metis.databinding.FragmentMyBinding;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.IndicatorTypeAdapter;
import unnamed.ok2;

public final class IndicatorPageChangeListener extends ok2 {
    public final MyFragment fragment;
    /**
     * Its data list, cast to ArrayList, sets which positions may reach the indicator.
     */
    public final IndicatorTypeAdapter viewModel;

    public IndicatorPageChangeListener(MyFragment myFragment, IndicatorTypeAdapter indicatorTypeAdapter) {
        this.fragment = myFragment;
        this.viewModel = indicatorTypeAdapter;
    }

    @Override
    public final void a(int state) {
        ((FragmentMyBinding) this.fragment.getBinding()).indicator.a(state);
    }

    @Override
    public final void b(int position, float positionOffset, int positionOffsetPixels) {
        MagicIndicator magicIndicator = ((FragmentMyBinding) this.fragment.getBinding()).indicator;
        ArrayList arrayList = (ArrayList) this.viewModel.data;
        // With an empty list, or a position past its end (for example position 3 with 3 tabs), the
        // indicator is not told, so it never gets a tab it lacks.
        if (arrayList.size() > 0 && position < arrayList.size()) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void c(int position) {
        MyFragment myFragment = this.fragment;
        MagicIndicator magicIndicator = ((FragmentMyBinding) myFragment.getBinding()).indicator;
        ArrayList arrayList = (ArrayList) this.viewModel.data;
        if (arrayList.size() > 0 && position < arrayList.size()) {
            magicIndicator.c(position);
        }
        // This runs on every selection, even when the indicator update above was skipped.
        kotlinx.coroutines.a.g(LifecycleOwnerKt.getLifecycleScope(myFragment), null, new MyFragment$initIndicator$1$onPageSelected$1(position, myFragment, null), 3);
    }
}
