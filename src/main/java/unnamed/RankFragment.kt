/*
 * Builds the rank screen in initView: a ViewPager2 with one RankListFragment per type, a
 * MagicIndicator title bar whose taps go through CallbackDispatcher, and a page callback that
 * copies the pager's scrolling onto the indicator. initListener wires the back button to pop.
 */
package unnamed

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentRankBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.fragment.RankListFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 排行榜: a pager of the three rank lists (RankListFragment "TYPE" 1 week, 2 month, 3 creator).
 * The argument "TYPE" picks the page it opens on.
 */
class RankFragment : BindingFragment<FragmentRankBinding>() {
    override fun initView() {
        // Position i carries types[i], so the page order and the TYPE lookup below share this
        // array.
        val types = intArrayOf(1, 2, 3)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = types.size

            override fun createFragment(position: Int) = RankListFragment().apply {
                // Each page gets its own Bundle, so FragmentStateAdapter can rebuild the page from
                // these arguments when it recreates it.
                arguments = Bundle().apply { putInt("TYPE", types[position]) }
            }
        }

        // Tapping a title moves the pager (CallbackDispatcher kind 16); paging moves the indicator.
        val titles = arrayListOf(getString(R.string.week_rank), getString(R.string.month_rank), getString(R.string.creator_rank))
        binding.indicator.navigator = CommonNavigator(requireContext()).apply {
            adapter = IndicatorTypeAdapter(6).also {
                it.data = titles
                it.listener = CallbackDispatcher(16, this@RankFragment)
            }
        }
        // All three callbacks forward their values unchanged, so the indicator follows drags as
        // well as settled pages.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) = binding.indicator.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = binding.indicator.onPageScrollStateChanged(state)
        })
        // Missing arguments or a missing key fall back to 1. An unknown type such as 5 gives
        // indexOf -1, which is clamped to page 0, and false skips the smooth scroll.
        val type = arguments?.getInt("TYPE", 1) ?: 1
        binding.viewPager.setCurrentItem(types.indexOf(type).coerceAtLeast(0), false)
    }

    override fun initListener() {
        binding.ivBack.setClickListener { pop() }
    }
}
