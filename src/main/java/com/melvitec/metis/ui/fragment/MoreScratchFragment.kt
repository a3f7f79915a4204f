/*
 * Sets up a screen with a tab indicator over a ViewPager2 of two pages, a list, and a search
 * field. In initView, tab clicks reach the fragment through a callback, and page swipes are sent
 * back to the indicator through a page-change callback. initView then binds the list and observes
 * the view model's netScratchData and sortLabel. initData listens for import events on the bus,
 * and initListener hooks up the import, back and sort buttons.
 */
package com.melvitec.metis.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels

import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.databinding.FragmentMoreScratchBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.viewmodel.more_scratch.MoreScratchViewModel

import java.lang.ref.WeakReference

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import unnamed.BindingFragment
import unnamed.FragmentEventObserver
import unnamed.FunctionObserver
import unnamed.IndicatorPageCallback
import unnamed.MoreScratchCallback
import unnamed.MoreScratchClickAction
import unnamed.ScratchListAdapter
import unnamed.ScratchPagerAdapter
import unnamed.SearchActionListener
import unnamed.IndicatorTypeAdapter

class MoreScratchFragment : BindingFragment<FragmentMoreScratchBinding>() {
    val viewModel by viewModels<MoreScratchViewModel>()

    /**
     * Null until initView creates it, which is the only place it is assigned.
     */
    var pagerAdapter: ScratchPagerAdapter? = null

    @JvmField
    var listAdapter: ScratchListAdapter = ScratchListAdapter()

    override fun initListener() {
        binding.ivImport.setClickListener(MoreScratchClickAction(this, 0))

        binding.ivBack.setClickListener {
            // Closes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }
        binding.tvTypeSort.setClickListener(MoreScratchClickAction(this, 2))
    }

    override fun initData() {
        // The observer is bound to this fragment's view lifecycle; the key must match the one posting
        // imports.
        LiveEventBus.get("key_import_sb3", String::class.java).observe(viewLifecycleOwner, FragmentEventObserver(this, 2))
    }

    override fun initView() {
        // One title a tab, in step with the page types set below (1 the server's works, 2 the local saves).
        val titles = arrayListOf("我的作品", "本地作品")
        val commonNavigator = CommonNavigator(requireContext())
        val navigatorAdapter = IndicatorTypeAdapter(3)
        navigatorAdapter.titles = titles
        navigatorAdapter.onTabClick = MoreScratchCallback(this, 2)
        commonNavigator.adapter = navigatorAdapter
        binding.indicator.setNavigator(commonNavigator)
        binding.viewPager.registerOnPageChangeCallback(IndicatorPageCallback(this, navigatorAdapter, 1))

        // The pager holds the view model only through a WeakReference, so it does not keep the
        // view model alive; page types 1 and 2 line up with the two titles.
        pagerAdapter = ScratchPagerAdapter(requireActivity(), WeakReference(viewModel), 0).also { it.setPageTypes(arrayListOf(1, 2)) }

        binding.viewPager.adapter = pagerAdapter


        // setup() runs before the adapter is attached to the RecyclerView.
        listAdapter = ScratchListAdapter(ArrayList(), MoreScratchCallback(this, 3)).also { it.setup() }
        // Keeps up to 20 off-screen item views cached instead of rebinding them on each scroll.
        binding.rvList.setItemViewCacheSize(20)
        binding.rvList.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.rvList.adapter = listAdapter

        // Every value of netScratchData and sortLabel is passed to a callback that holds this
        // fragment.
        viewModel.netScratchData.observe(viewLifecycleOwner, FunctionObserver(MoreScratchCallback(this, 0), 6))

        viewModel.sortLabel.observe(viewLifecycleOwner, FunctionObserver(MoreScratchCallback(this, 1), 6))


        /***
         * 点击搜索
         */
        binding.etSearch.setOnEditorActionListener(SearchActionListener(this))
        // Starts loading the tags last, once adapters, observers and the search listener are in
        // place.
        viewModel.loadTags()
    }
}
