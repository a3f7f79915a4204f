package com.melvitec.metis.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melvitec.metis.App
import com.melvitec.metis.databinding.FragmentCoinBinding
import com.melvitec.metis.http.beans.Wallet
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import unnamed.AdapterHelper
import unnamed.BindingFragment
import unnamed.CallbackDispatcher
import unnamed.CoinListAdapter
import unnamed.DataResultCallback
import unnamed.DispatchFunction
import unnamed.LoadMoreAdapter

/**
 * 小熊币明细: the coin balance and the coin ledger, 50 entries a page, filtered to all,
 * income ("in") or spending ("out"); the recharge button opens the coin tab of the VIP screen.
 * DispatchFunction kind 0 puts a loaded page into [loadMoreAdapter].
 */
class CoinFragment : BindingFragment<FragmentCoinBinding>() {
    @JvmField
    val pageLoader = CoinFragmentModel()

    @JvmField
    val loadMoreAdapter = CoinListAdapter()

    @JvmField
    var adapterHelper: AdapterHelper? = null

    override fun initView() {
        val footer = LoadMoreAdapter()
        footer.onLoadMore = { loadPage(false) }
        adapterHelper = AdapterHelper(loadMoreAdapter, footer)
        binding.rvList.adapter = adapterHelper!!.adapter
        binding.refreshLayout.setOnRefreshListener { loadPage(true) }
    }

    override fun initData() {
        val app = App.instance
        val loginViewModel = ViewModelProvider(app, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[LoginViewModel::class.java]
        // The wallet is kept in classList (see LoginViewModel).
        loginViewModel.classList.observe(viewLifecycleOwner) { wallet ->
            if (wallet is Wallet) binding.tvTotalCoin.text = (wallet.coin ?: 0).toString()
        }
        loginViewModel.getWallet()
        loadPage(true)
    }

    override fun initListener() {
        binding.ivBack.setClickListener { pop() }
        binding.tvAll.setClickListener { filter("") }
        binding.tvLeft.setClickListener { filter("in") }
        binding.tvRight.setClickListener { filter("out") }
        binding.tvRechargeCoin.setClickListener {
            start(VipFragment().apply { arguments = Bundle().apply { putBoolean("openRechargeCoin", true) } })
        }
    }

    private fun filter(direction: String) {
        pageLoader.direction = direction
        loadPage(true)
    }

    /** Loads the first page again ([reload]) or the next one, unless a load runs or no page is left. */
    fun loadPage(reload: Boolean) {
        if (reload) {
            pageLoader.page = 1
            pageLoader.hasMore.value = true
        } else if (!pageLoader.hasMore.value || pageLoader.isLoading.value) {
            return
        } else {
            pageLoader.page++
        }
        pageLoader.loadType = if (reload) 1 else 2
        pageLoader.isLoading.value = true
        pageLoader.launchRequest(
            { pageLoader.loadNextPage() },
            DataResultCallback(pageLoader, 5, DispatchFunction(0, this)),
            CallbackDispatcher(6, pageLoader)
        )
        binding.refreshLayout.isRefreshing = false
    }
}
