/*
 * Shows another child's detail page: the "childId" argument is stored on a fragment-scoped
 * MyViewModel, which supplies the header's name, avatar and grade, the follow state and the
 * artwork count. initData sets the id and tab name, asks the view model to load the child and the
 * follow state, then builds a four-title tab indicator and a ViewPager2 that stay in step, plus
 * two gift lists that start empty. The follow button observes the view model, so its label and
 * visibility change with the follow state and artwork count, and tapping it follows or unfollows
 * through the view model.
 */
package com.melvitec.metis.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentOtherDetailBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.viewmodel.MyViewModel
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.BannerAdapter
import unnamed.BindingFragment
import unnamed.GiftAdapter
import unnamed.IndicatorTypeAdapter
import java.lang.ref.WeakReference

/**
 * 他人的详情页
 */
class OtherDetailFragment : BindingFragment<FragmentOtherDetailBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation; the banner adapter
     * gets it only as a weak reference.
     */
    private val viewModel: MyViewModel by viewModels()
    private var bannerAdapter: BannerAdapter? = null
    private var giftAdapter: GiftAdapter? = null
    private var listAdapter: GiftAdapter? = null
    /**
     * Built on first use, when the avatar loads, and rounds the corners by 24 pixels.
     */
    private val requestOptions by lazy {
        RequestOptions.bitmapTransform(RoundedCorners(24))
    }

    override fun initView() {
        // Hides the follow button only when the artwork count is exactly 0; a null count or a null
        // artworkCount leaves it visible.
        viewModel.workCount.observe(viewLifecycleOwner) { count ->
            binding.tvConcern.visibility = if (count?.artworkCount == 0) View.GONE else View.VISIBLE
        }
        viewModel.followerStatus.observe(viewLifecycleOwner) {
            // A null status is shown as not following.
            binding.tvConcern.text = if (it == true) "已关注" else "+ 关注"
        }
        // The right panel is shifted sideways by the screen width (off screen) before it is shown.
        binding.clRight.translationX = ScreenUtils.getScreenWidth().toFloat()
        binding.clRight.visibility = View.VISIBLE
    }

    override fun initData() {
        // Without a childId argument nothing is loaded and the page keeps its empty layout; the id
        // and tab name are set before the loads below start.
        val childId = arguments?.getString("childId") ?: return
        viewModel.childId = childId
        viewModel.tabName = "other"

        // 加载数据
        lifecycleScope.launch {
            // 加载孩子信息
            viewModel.apply {
                loadChildInfo()
                checkFollower()
            }

            // 配置 ViewPager2
            val tabs = listOf(R.string.his_scratch, R.string.his_collect, R.string.his_corner, R.string.his_fans)

            val titles = tabs.map { getString(it) }
            val commonNavigator = CommonNavigator(requireContext())
            // Tapping a tab moves the pager and the page callback below moves the indicator, so
            // each control keeps the other in step.
            val clickListener = { position: Int ->
                binding.viewPager.currentItem = position
            }
            val adapter = IndicatorTypeAdapter(5).apply {
                data = titles
                onItemClickListener = clickListener
            }
            commonNavigator.adapter = adapter
            binding.indicator.navigator = commonNavigator

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.indicator.onPageSelected(position)
                }
            })

            bannerAdapter = BannerAdapter(requireActivity(), WeakReference(viewModel)).apply {
                // Four pages, one for each tab title above.
                setData(arrayListOf(1, 2, 3, 4))
            }
            binding.viewPager.adapter = bannerAdapter

            giftAdapter = GiftAdapter()
            binding.rvGift.apply {
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                this.adapter = giftAdapter
            }
            giftAdapter?.setData(arrayListOf())

            // 配置列表
            listAdapter = GiftAdapter()
            binding.rvList.apply {
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                this.adapter = listAdapter
            }
            listAdapter?.setData(arrayListOf())
            // 更新 UI
            binding.apply {
                // Reads childInfo once instead of observing it, so the header shows whatever the
                // view model holds when this line runs and stays unfilled if that is null.
                viewModel.childInfo.value?.apply {
                    tvName.text = nickname
                    Glide.with(requireContext())
                        .load(avatarUrl)
                        .apply(requestOptions)
                        .into(ivChildAvatar)
                    tvClass.text = studyGrade
                }
            }
        }
    }

    override fun initListener() {
        binding.ivBack.setClickListener {
        }

        binding.tvConcern.setClickListener {
            // Follows the shown child, or unfollows when already following.
            if (viewModel.followerStatus.value == true) viewModel.childFollowerRemove() else viewModel.childFollowerAdd()
        }

        binding.clRight.setClickListener {
        }

        binding.rvGift.setClickListener {
        }

        binding.clGift.setClickListener {
        }
    }
}
