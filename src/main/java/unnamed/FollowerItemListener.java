/*
 * Connects the follower list on a ProfileCornerFragment to its view model and to navigation.
 * Pull-to-refresh and load-more events change the paging state held in the fragment's MyViewModel
 * and then call loadFollowees. An item click opens a detail page for the tapped follower. Each
 * handler reads mViewModel again and throws if it has not been set yet, so the listener may only
 * fire after the fragment has initialized it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import com.melvitec.metis.http.beans.ChildFollowerModel;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.fragment.OtherDetailFragment;
import com.melvitec.metis.ui.fragment.ProfileCornerFragment;
import com.melvitec.metis.ui.viewmodel.MyViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FollowerItemListener implements BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final ProfileCornerFragment fragment;

    public FollowerItemListener(ProfileCornerFragment profileCornerFragment) {
        this.fragment = profileCornerFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout smartRefreshLayout) {
        MyViewModel myViewModel;
        myViewModel = this.fragment.mViewModel;
        if (myViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        myViewModel.listPage++;
        myViewModel.loadFollowees();
    }

    @Override
    public void onRefresh(RefreshLayout smartRefreshLayout) {
        MyViewModel myViewModel;
        MutableStateFlow flow;
        myViewModel = this.fragment.mViewModel;
        if (myViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        myViewModel.listPage = 1;
        flow = myViewModel.hasMoreFollowees;
        flow.getClass();
        flow.setValue(Boolean.TRUE);
        myViewModel = this.fragment.mViewModel;
        if (myViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        myViewModel.followeeListData.setValue(null);
        myViewModel = this.fragment.mViewModel;
        if (myViewModel != null) {
            myViewModel.loadFollowees();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        String str;
        BaseListAdapter firstPageAdapter;
        ChildFollowerModel model;
        firstPageAdapter = this.fragment.getAdapter();
        // When the adapter is missing, the position has no item, or the item has no child id, the
        // value falls back to an empty string, so the detail page is still opened.
        if (firstPageAdapter == null
                || (model = (ChildFollowerModel) CollectionsKt.getOrNull(firstPageAdapter.getItems(), position)) == null
                || (str = model.getChildId()) == null) {
            str = "";
        }
        MainFragment host = (MainFragment) FragmentFinder.find(this.fragment.getParentFragmentManager(), MainFragment.class);
        OtherDetailFragment detailFragment = new OtherDetailFragment();
        Bundle bundle = new Bundle();
        // The detail fragment reads the follower from the "childId" argument.
        bundle.putString("childId", str);
        detailFragment.setArguments(bundle);
        host.start(detailFragment);
    }
}
