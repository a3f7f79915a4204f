/*
 * Lists fans in a three-column vertical staggered grid. initView builds FansAdapter with an empty
 * view and routes item clicks, refresh and load-more to FansItemListener. It also binds the
 * adapter to the ViewModel's fansList and launches two collectors in lifecycleScope. refreshData
 * resets paging and reloads, and runs again on every resume.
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
import unnamed.FansAdapter
import unnamed.FansItemListener
import unnamed.ResourceUtils

class ProfileFansFragment : BindingFragment<FragmentListBinding>() {
    lateinit var mViewModel: MyViewModel
    var adapter: FansAdapter? = null
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun initView() {

        binding.rvList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

        adapter = FansAdapter()
        val emptyView = layoutInflater.inflate(R.layout.layout_empty, binding.rvList, false)
        emptyView.findViewById<TextView>(R.id.tv_empty)!!.text = ResourceUtils.getString(R.string.empty_data_fans)
        adapter?.stateView = emptyView
        adapter?.enableEmptyView()
        adapter?.setOnItemClickListener(FansItemListener(this))
        binding.rvList.setHasFixedSize(true)
        binding.rvList.setItemViewCacheSize(20)
        binding.rvList.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.rvList.adapter = adapter

        // Pull-to-refresh is off and only load-more is on, so a reload from the first page happens
        // through refreshData.
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnRefreshListener(FansItemListener(this))
        binding.smartRefreshLayout.setOnLoadMoreListener(FansItemListener(this))

        mViewModel.fansList.observe(viewLifecycleOwner) {
            adapter?.setData(it)
        }

        lifecycleScope.launch {
            collectHasMoreFans()
        }

        lifecycleScope.launch {
            collectFansLoading()
        }


        refreshData()

    }

    /**
     * Sets the page to 1, marks more pages as available and clears the list before loadFans. The
     * next request therefore starts from the first page with an empty adapter.
     */
    fun refreshData(){
        mViewModel.fansPage=1
        mViewModel.hasMoreFans.value=true
        mViewModel.fansList.value=null
        mViewModel.loadFans()
    }

}
