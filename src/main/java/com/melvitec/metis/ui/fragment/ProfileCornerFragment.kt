/*
 * Shows the followed accounts in a three-column staggered grid fed by the followeeListData of a
 * MyViewModel, which must be assigned to mViewModel before initView or onResume runs. refreshData
 * restarts paging from page 1 and runs both in initView and on every resume, so the list reloads
 * from the first page whenever the page comes back. FollowerItemListener instances handle item
 * clicks, pull-to-refresh and load-more, while watchData turns the view model's has-more and
 * loading flows into the refresh layout's scroll and spinner state.
 */
package com.melvitec.metis.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentListBinding
import com.melvitec.metis.ui.viewmodel.MyViewModel
import kotlinx.coroutines.launch
import unnamed.BindingFragment
import unnamed.ConcernAdapter
import unnamed.FollowerItemListener
import unnamed.ResourceUtils

class ProfileCornerFragment : BindingFragment<FragmentListBinding>() {
    var adapter: ConcernAdapter? = null
    lateinit var mViewModel: MyViewModel

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun initView() {

        binding.rvList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

        adapter = ConcernAdapter()
        val emptyView = layoutInflater.inflate(R.layout.layout_empty, binding.rvList, false)
        emptyView.findViewById<TextView>(R.id.tv_empty)!!.text = ResourceUtils.getString(R.string.empty_data_concern)
        adapter?.stateView = emptyView
        adapter?.enableEmptyView()
        binding.rvList.setHasFixedSize(true)
        binding.rvList.setItemViewCacheSize(20)
        binding.rvList.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.rvList.adapter = adapter
        // Item clicks, refresh and load-more each get their own FollowerItemListener instance, all
        // bound to this fragment.
        adapter?.setOnItemClickListener(FollowerItemListener(this))

        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnRefreshListener(FollowerItemListener(this))
        binding.smartRefreshLayout.setOnLoadMoreListener(FollowerItemListener(this))

        mViewModel.followeeListData.observe(viewLifecycleOwner) {
            adapter?.setData(it)
        }

        lifecycleScope.launch {
        }

        lifecycleScope.launch {
        }
        watchData()
        refreshData()

    }

    /**
     * The page counter, has-more flag and list are reset before loadFollowees, so the load starts
     * from page 1 and the observer first passes null to the adapter before the new items arrive.
     */
    fun refreshData(){
        mViewModel.listPage=1
        mViewModel.hasMoreFollowees.value=true
        mViewModel.followeeListData.value=null
        mViewModel.loadFollowees()
    }

    private fun watchData() {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.hasMoreFollowees.collect {
                // Nested scrolling stays enabled only while more followees remain to load.
                binding.smartRefreshLayout.isNestedScrollingEnabled = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The refresh spinner closes once loading ends.
            mViewModel.isLoadingFollowees.collect { loading ->
                if (!loading) {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
        }
    }
}
