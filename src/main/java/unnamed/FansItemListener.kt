package unnamed

import android.os.Bundle
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.melvitec.metis.http.beans.ChildFollowerModel
import com.melvitec.metis.ui.fragment.MainFragment
import com.melvitec.metis.ui.fragment.OtherDetailFragment
import com.melvitec.metis.ui.fragment.ProfileFansFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The fans list of ProfileFansFragment, as FollowerItemListener is for the followees: load more
 * asks for the next page, refresh starts again from page 1, and a tap opens the fan's profile
 * (OtherDetailFragment) on the main fragment.
 */
class FansItemListener(private val fragment: ProfileFansFragment) :
    BaseQuickAdapter.OnItemClickListener<Any>, OnLoadMoreListener, OnRefreshListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.mViewModel.fansPage++
        fragment.mViewModel.loadFans()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.refreshData()
    }

    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        val childId = (adapter.items.getOrNull(position) as ChildFollowerModel?)?.childId.orEmpty()
        val host = FragmentFinder.find(fragment.parentFragmentManager, MainFragment::class.java) as MainFragment
        host.start(OtherDetailFragment().apply {
            arguments = Bundle().apply { putString("childId", childId) }
        })
    }
}
