package com.melvitec.metis.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentVipBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.viewmodel.RechargeViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.BindingFragment
import unnamed.BuyCoinFragment
import unnamed.CallbackDispatcher
import unnamed.IndicatorTypeAdapter
import unnamed.VipClickListener
import unnamed.VipCenterFragment

/**
 * 会员 / 小熊币: a pager with the VIP centre and the coin purchase page, each with its own
 * RechargeViewModel of this screen (the pages keep their own offer, payment way, agreement and
 * comments). The argument "openRechargeCoin" true opens on the coin page.
 */
class VipFragment : BindingFragment<FragmentVipBinding>() {
    val vm by viewModels<RechargeViewModel>()
    val coinVm by lazy { ViewModelProvider(this)["coin", RechargeViewModel::class.java] }

    override fun initView() {
        val pages = listOf<Fragment>(
            VipCenterFragment().also { it.vm = vm },
            BuyCoinFragment().also { it.vm = coinVm }
        )
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size

            override fun createFragment(position: Int) = pages[position]
        }

        // Tapping a title moves the pager (CallbackDispatcher kind 20); paging moves the indicator.
        val titles = arrayOf(getString(R.string.vip_center), getString(R.string.buy_coin))
        binding.indicator.navigator = CommonNavigator(requireContext()).apply {
            adapter = IndicatorTypeAdapter(0).also {
                it.data = titles
                it.listener = CallbackDispatcher(20, this@VipFragment)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) = binding.indicator.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = binding.indicator.onPageScrollStateChanged(state)
        })
        if (arguments?.getBoolean("openRechargeCoin") == true) {
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun initListener() {
        binding.ivBack.setClickListener(VipClickListener(this, 0))
        binding.butlist.setClickListener(VipClickListener(this, 1))
    }

    /** Leaves the VIP screen. */
    fun closePage() {
        pop()
    }
}
