package unnamed;

import android.os.Bundle;
import android.view.View;

import com.melvitec.metis.http.beans.ChildFollowerModel;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.fragment.OtherDetailFragment;
import com.melvitec.metis.ui.fragment.ProfileCornerFragment;
import com.melvitec.metis.ui.viewmodel.MyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FollowerItemListener implements SmartRefreshListener, LoadMoreListener, RefreshLayoutCallback {
    public final ProfileCornerFragment fragment;

    public FollowerItemListener(ProfileCornerFragment profileCornerFragment) {
        this.fragment = profileCornerFragment;
    }

    @Override
    public void onLoadMore(SmartRefreshLayout smartRefreshLayout) {
        MyViewModel myViewModel;
        myViewModel = this.fragment.viewModel;
        if (myViewModel == null) {
            // If throwUninitialized returns normally, throw null still ends the call with a
            // NullPointerException.
            KotlinChecks.throwUninitialized("mViewModel");
            throw null;
        }
        // The page number is advanced before loading, so the request fetches the next page.
        myViewModel.listPage++;
        myViewModel.loadFollowees();
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        MyViewModel myViewModel;
        kotlinx.coroutines.flow.l flow;
        myViewModel = this.fragment.viewModel;
        if (myViewModel == null) {
            KotlinChecks.throwUninitialized("mViewModel");
            throw null;
        }
        // Resets to page 1, marks more followees as available and clears the list before
        // reloading. The reload therefore starts from an empty first page.
        myViewModel.listPage = 1;
        flow = myViewModel.hasMoreFollowees;
        flow.getClass();
        // The view model is read again after each step, and each read is checked for null on its
        // own.
        flow.k(null, Boolean.TRUE);
        myViewModel = this.fragment.viewModel;
        if (myViewModel == null) {
            KotlinChecks.throwUninitialized("mViewModel");
            throw null;
        }
        myViewModel.scratchList.setValue(null);
        myViewModel = this.fragment.viewModel;
        if (myViewModel != null) {
            myViewModel.loadFollowees();
        } else {
            KotlinChecks.throwUninitialized("mViewModel");
            throw null;
        }
    }

    @Override
    public void onItemClick(FirstPageAdapter adapter, View view, int position) {
        String str;
        FirstPageAdapter firstPageAdapter;
        ChildFollowerModel model;
        firstPageAdapter = this.fragment.adapter;
        // A missing adapter, a position with no item, or a null child id all fall back to an empty
        // childId.
        if (firstPageAdapter == null
                || (model = (ChildFollowerModel) CollectionHelpers.getOrNull(position, firstPageAdapter.data)) == null
                || (str = model.getChildId()) == null) {
            str = "";
        }
        // The result is used without a null check, so a MainFragment must be found.
        NavigationHost host = (MainFragment) FragmentFinder.find(this.fragment.s, MainFragment.class);
        OtherDetailFragment detailFragment = new OtherDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("childId", str);
        detailFragment.V(bundle);
        host.startFragment(detailFragment);
    }
}
