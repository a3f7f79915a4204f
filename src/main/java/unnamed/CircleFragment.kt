/*
 * Hosts a two-page pager with a tab indicator and connects it to a shared login view model and to
 * app-wide events. initView builds the pager and a CommonNavigator indicator whose titles, circle
 * then news, line up with pages 1 and 2, and IndicatorPageCallback makes the indicator follow page
 * swipes. initData observes the child list, the loading state and two LiveEventBus keys, and
 * passes each to a helper callback that gets this fragment and a number. initListener attaches
 * click handlers to the child name and the send button.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.App
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentCircleBinding
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.ui.extension.clicks
import com.melvitec.metis.ui.fragment.BooleanLaunchCallback
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CircleFragment : BindingFragment<FragmentCircleBinding>() {
    lateinit var pagerAdapter: CirclePagerAdapter
    lateinit var loginViewModel: LoginViewModel

    override fun initListener() {
        val tvChildName: View = binding.tvChildName
        // The holder is created once here and handed to ClickAction2, so whatever the listener
        // stores in it persists between clicks.
        val lastClickTime = Ref.LongRef()
        tvChildName.setOnClickListener(ClickAction2(lastClickTime, this, 2))
        val ivSendCircle: ImageView = binding.ivSendCircle
        ivSendCircle clicks ClickHandler(3, this)
    }

    override fun initData() {
        val app = App.instance
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        // Using App.instance as the store owner gives the application-wide LoginViewModel, so
        // every screen that asks the same owner gets this same instance.
        loginViewModel = ViewModelProvider(app, factory)[LoginViewModel::class]
        loginViewModel.childList.observe(viewLifecycleOwner, LambdaObserver(CircleCallback(this, 1), 3))
        loginViewModel.isLoading.observe(viewLifecycleOwner, LambdaObserver(BooleanLaunchCallback(this, 0), 3))
        LiveEventBus.get("key_goto_news", String::class.java).observe(viewLifecycleOwner, CircleEventObserver(this, 0))
        LiveEventBus.get("key_switch_user", Child::class.java).observe(viewLifecycleOwner, CircleEventObserver(this, 1))
    }

    val lazyValue = lazy(OptionsSupplier(1))

    override fun initView() {
        pagerAdapter = CirclePagerAdapter(requireActivity(), 0).apply {
            // 设置Fragment对象
            submitPages(arrayListOf(1, 2))
        }
        binding.viewPager.adapter = pagerAdapter
        // With only two pages, a limit of 2 keeps both pages built while either one is shown.
        binding.viewPager.offscreenPageLimit = 2
        // 初始化 MagicIndicator
        val strings = arrayListOf(getString(R.string.circle), getString(R.string.news))
        val commonNavigator = CommonNavigator(requireContext())
        val titleClick = CircleCallback(this, 0)
        val indicatorTypeAdapter = IndicatorTypeAdapter(2).apply {
            data = strings
            listener = titleClick
        }
        commonNavigator.adapter = indicatorTypeAdapter
        binding.indicator.navigator = commonNavigator
        // 设置 ViewPager 的滚动变化监听器
        binding.viewPager.registerOnPageChangeCallback(IndicatorPageCallback(this, indicatorTypeAdapter, 0))
    }
}
