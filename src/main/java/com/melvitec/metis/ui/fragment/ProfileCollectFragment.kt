/*
 * Lists the collections in a four-column staggered grid fed by the collectList of a MyViewModel
 * that this fragment never creates: vm must be assigned before initView or onResume runs, or the
 * lateinit access throws. initView builds the adapter from the current child and tab name, wires
 * the empty view and the item and delete-button handlers, then observes the view model and
 * requests the list. onResume requests it again, so returning to the page reloads it.
 */
package com.melvitec.metis.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentListBinding
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.ui.viewmodel.MyViewModel
import kotlinx.coroutines.launch
import unnamed.BindingFragment
import unnamed.ClickHandler2
import unnamed.CollectAdapter
import unnamed.DeleteListener
import unnamed.ResourceUtils

class ProfileCollectFragment : BindingFragment<FragmentListBinding>() {
    var adapter: CollectAdapter? = null
    lateinit var vm: MyViewModel


    override fun onResume() {
        super.onResume()
        vm.loadCollectList()
    }

    override fun initView() {

        // The child is read once here, and null is passed if none is loaded yet.
        adapter = CollectAdapter(vm.childInfo.value as Child?, vm.tabName)

        val emptyView = layoutInflater.inflate(R.layout.layout_empty, binding.rvList, false)
        // The !! throws if the empty layout has no tv_empty view.
        emptyView.findViewById<TextView>(R.id.tv_empty)!!.text = ResourceUtils.getString(R.string.empty_data_collect)
        adapter?.stateView = emptyView
        adapter?.enableEmptyView()

        adapter?.setChildClickListener(R.id.tv_collect, DeleteListener(this, 1))
        adapter?.setOnItemClickListener(ClickHandler2(6, this))
        binding.rvList.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        binding.rvList.setHasFixedSize(true)
        binding.rvList.setItemViewCacheSize(20)
        binding.rvList.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.rvList.adapter = adapter

        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setEnableRefresh(false)
        // Pulling down reloads the collection.
        binding.smartRefreshLayout.setOnRefreshListener { vm.loadCollectList() }



        // Any change to the work count redraws every item; adapter is non-null here because it is
        // set above.
        vm.workCount.observe(viewLifecycleOwner){
            adapter!!.notifyDataSetChanged()
        }
        // Each new collection list replaces the adapter's data.
        vm.collectList.observe(viewLifecycleOwner) { adapter?.setData(it) }

        lifecycleScope.launch {
        }

        lifecycleScope.launch {
        }

        vm.loadCollectList()


    }

    private fun watchData() {
        viewLifecycleOwner.lifecycleScope.launch {
            vm.hasMoreScratch.collect {
                binding.smartRefreshLayout.isNestedScrollingEnabled = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            vm.isLoadingScratch.collect { loading ->
                binding.smartRefreshLayout.finishRefresh()
            }
        }
    }
}
