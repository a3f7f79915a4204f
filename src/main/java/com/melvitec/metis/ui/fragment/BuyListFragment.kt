package com.melvitec.metis.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentBuyListBinding
import com.melvitec.metis.ui.extension.setClickListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ApiServices
import unnamed.AppContext
import unnamed.BindingFragment
import unnamed.AdapterHelper
import unnamed.BuyListViewModel
import unnamed.ClickHandler
import unnamed.DataResultCallback
import unnamed.DispatchFunction
import unnamed.EmptyAdapter
import unnamed.HelperConfig
import unnamed.TaggedDelegate
import unnamed.ToastUtils

/**
 * Shows the purchase list page by page, with a placeholder while it is empty.
 */
class BuyListFragment : BindingFragment<FragmentBuyListBinding>() {

    val viewModel = BuyListViewModel()

    var buyListAdapter: AdapterHelper? = null

    var emptyAdapter = EmptyAdapter()

    override fun initListener() {
        binding.ivBack.setClickListener(ClickHandler(20, this))
    }

    override fun initView() {
        // Pull-to-refresh is disabled; data arrives through loadList.
        binding.refreshLayout.isEnabled = false
        val config = HelperConfig()
        // Reaching the end of the list loads the next page (TaggedDelegate advances the page).
        config.trailingAdapter.setOnLoadMoreListener(TaggedDelegate(22, this))
        buyListAdapter = AdapterHelper(emptyAdapter, config)

        val emptyView = layoutInflater.inflate(R.layout.layout_empty, binding.rvList, false)
        emptyView.findViewById<TextView>(R.id.tv_empty)!!.text = "\u6682\u65e0\u8bb0\u5f55"
        emptyAdapter.stateView = emptyView
        emptyAdapter.showEmptyView()
        binding.rvList.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // The list with its placeholder and its "load more" footer, before any page has arrived.
            adapter = buyListAdapter!!.adapter
        }
        loadList()
    }

    fun loadList() {
        val callback = DispatchFunction(10, this)
        val loading = viewModel.isLoading
        // only request while more pages exist and no request is running
        if (viewModel.hasMore.value && !loading.value) {
            // Set before the request starts, so calls made meanwhile are ignored until loading is
            // cleared.
            loading.value = true
            // A first-page load drops old rows so they are not mixed with the new result.
            if (viewModel.page == 1) {
                viewModel.listData.value = null
            }
            viewModel.launchRequest(
                { ApiServices.getApi().getOrderList(viewModel.page.toString().toRequestBody("application/json; charset=utf-8".toMediaType())) },
                DataResultCallback(viewModel, 17, callback),
                // A failed page ends the loading state and shows why (as CoinFragment's pages do).
                { viewModel.isLoading.value = false; ToastUtils.showToast(AppContext.get(), it.message) }
            )
        }
    }
}
