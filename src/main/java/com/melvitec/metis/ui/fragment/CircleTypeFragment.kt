/*
 * Shows a four-column paged grid whose data comes from CommunityViewModel, with pull-to-refresh
 * and a load-more footer. initView sets up the list, an empty-state view and an AdapterHelper that
 * joins the item adapter to the footer, then asks for tags and the first page. loadList picks a
 * loader by category, and each completion stops the refresh spinner on page 1 and updates the
 * footer. watchData feeds each emitted list into the adapter.
 */
package com.melvitec.metis.ui.fragment

import android.view.View
import android.graphics.Color
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.loadState.LoadState
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentCircleTypeBinding

import kotlinx.coroutines.launch

import unnamed.AdapterHelper
import unnamed.BindingFragment
import unnamed.CircleTypeAdapter
import unnamed.CommunityViewModel
import unnamed.FragmentEventCollector
import unnamed.LoadMoreAdapter
import unnamed.ResourceUtils
import unnamed.ToastUtils

class CircleTypeFragment : BindingFragment<FragmentCircleTypeBinding>() {

    private lateinit var helper: AdapterHelper

    val viewModel by viewModels<CommunityViewModel>()

    val adapter = CircleTypeAdapter()

    override fun initView() {
        // The second argument is the span count, so four items share each row.
        val manager = QuickGridLayoutManager(requireContext(), 4)

        binding.rvList.layoutManager = manager
        binding.rvList.setHasFixedSize(true)
        binding.rvList.setItemViewCacheSize(20)
        // This pool belongs to this list only; view type 0 keeps at most 15 spare item views for
        // reuse.
        binding.rvList.setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(0, 15)
        })
        // The list renders into a hardware layer.
        binding.rvList.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        (binding.rvList.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        val emptyView = layoutInflater.inflate(R.layout.layout_empty, binding.rvList, false)
        emptyView.findViewById<TextView>(R.id.tv_empty)!!.text =
            ResourceUtils.getString(R.string.empty_data_normal)

        val loadMoreAdapter = LoadMoreAdapter()
        // Load-more from the footer runs the same loadList, so later pages follow the same
        // category branch as the first.
        loadMoreAdapter.onLoadMore = { loadList() }
        helper = AdapterHelper(adapter, loadMoreAdapter)
        adapter.stateView = emptyView
        adapter.isStateViewEnable = true
        // The helper's combined adapter is attached instead of adapter alone, so the load-more
        // footer sits below the items.
        binding.rvList.adapter = helper.baseQuickAdapter

        binding.refreshLayout.setColorSchemeColors(Color.rgb(81, 199, 246))
        binding.refreshLayout.setOnRefreshListener {
            // Setting page back to 1 before loading makes this a reload; the page-1 checks in
            // loadList then clear the spinner.
            viewModel.page = 1
            loadList()
        }

        viewModel.getTagList()
        loadList()

        watchData()
    }

    private fun watchData() {
        // Collecting in the view lifecycle scope cancels when the view is destroyed, so a
        // recreated view does not add a second collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                adapter.submitList(it)
                // The footer asks for the next page again only while the server has more.
                helper.trailingLoadState = LoadState.NotLoading(!viewModel.hasMore.value)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.tagList.collect(FragmentEventCollector(0, this@CircleTypeFragment)) }
    }

    fun loadList() {
        // Only a first-page load calls ToastUtils.show; loads of later pages skip it.
        if (viewModel.page == 1) {
            ToastUtils.show(activity)
        }

        // "recommend" and "hot" have their own loaders; any other category uses the common list.
        when (viewModel.category) {
            "recommend" -> {
                viewModel.loadRecommendList {
                    // The spinner is cleared only if page still reads 1 when the load finishes.
                    if (viewModel.page == 1) binding.refreshLayout.isRefreshing = false
                    showFooterState()
                }
            }

            "hot" -> {
                viewModel.loadHotList {
                    if (viewModel.page == 1) binding.refreshLayout.isRefreshing = false
                    showFooterState()
                }
            }

            else -> {
                viewModel.loadCommonList {
                    if (viewModel.page == 1) binding.refreshLayout.isRefreshing = false
                    showFooterState()
                }
            }
        }

    }

    /**
     * Once no load is running, the footer shows whether more pages are left: a load that the view
     * model turned down, or one that brought back the same list, sets no footer state of its own.
     */
    private fun showFooterState() {
        if (!viewModel.isLoading.value) helper.trailingLoadState = LoadState.NotLoading(!viewModel.hasMore.value)
    }

}
