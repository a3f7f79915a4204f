/*
 * Shows a two-page tutorial pager with a MagicIndicator tab strip above it and keeps the two in
 * step. initView builds the pager adapter and a CommonNavigator with two titles. It registers a
 * page-change callback that receives the navigator adapter, so swipes can be reflected in the
 * tabs. initData observes the case list and keyword from TutorialViewModel, then calls loadBanner.
 * initListener wires the create button and two icons.
 */
package com.melvitec.metis.ui.fragment

import androidx.fragment.app.viewModels
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentTutorialBinding
import com.melvitec.metis.ui.extension.ExtensionHelpers
import com.melvitec.metis.ui.viewmodel.TutorialViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.BindingFragment
import unnamed.CallbackObserver
import unnamed.IndicatorTypeAdapter
import unnamed.InstanceProvider
import unnamed.TutorialCallback
import unnamed.TutorialClickListener
import unnamed.IndicatorPageCallback
import unnamed.TutorialPagerAdapter

class TutorialFragment : BindingFragment<FragmentTutorialBinding>() {
    private val tutorialViewModel by viewModels<TutorialViewModel>()
    /**
     * lazy calls the InstanceProvider only on first access to pageList, then caches the result.
     */
    private val pageList by lazy(InstanceProvider(17))
    val dataList = ArrayList<Any>()

    override fun initView() {
        val activity = this.activity
        // Without a host activity no adapter is created, and the pager is left without one.
        val list = if (activity != null) TutorialPagerAdapter(activity, 2) else null
        // Two entries, one per page; this count must match the two titles below, or tabs and pages
        // fall out of alignment.
        val pages = arrayListOf(1, 2)
        if (list != null) {
            list.list = pages
            binding.tutorialPage.adapter = list
        }
        val titles = arrayListOf(getString(R.string.excellent_case_2), getString(R.string.img_txt_tutorial))
        val navigatorAdapter = IndicatorTypeAdapter(8)
        navigatorAdapter.titles = titles
        navigatorAdapter.listener = TutorialCallback(this, 0)
        val iv1 = CommonNavigator(requireContext()).apply {
            adapter = navigatorAdapter
        }
        binding.magicIndicator.navigator = iv1
        binding.tutorialPage.registerOnPageChangeCallback(IndicatorPageCallback(this, navigatorAdapter, 4))
    }

    override fun initData() {
        tutorialViewModel.caseListData.observe(viewLifecycleOwner, CallbackObserver(TutorialCallback(this, 1), 16))
        tutorialViewModel.keyword.observe(viewLifecycleOwner, CallbackObserver(TutorialCallback(this, 2), 16))
        // This call is made after both observers are registered.
        tutorialViewModel.loadBanner()
    }

    override fun initListener() {
        ExtensionHelpers.setSingleClickListener(binding.ivCreate, TutorialClickListener(this, 0))
        ExtensionHelpers.setSingleClickListener(binding.iv1, TutorialClickListener(this, 1))

        ExtensionHelpers.setSingleClickListener(binding.iv2, TutorialClickListener(this, 2))
    }
}
