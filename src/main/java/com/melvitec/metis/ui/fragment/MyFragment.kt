/*
 * Builds a profile screen with a collapsing header for the current child and wallet, a gift row,
 * and a four-tab pager driven by a tab indicator. Data comes from two view models: an app-wide
 * LoginViewModel (login flag, child list, wallet, user and class data) and a fragment-scoped
 * MyViewModel (child info, work count, followee and fan pages). Their LiveData is observed into
 * the binding views, and LiveEventBus keys posted from elsewhere trigger reloads. initData must
 * assign loginViewModel before onResume reads it. Each reload of a paged list resets its page
 * counter to 1 first.
 */
package com.melvitec.metis.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.App
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentMyBinding
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.ui.viewmodel.MyViewModel
import com.melvitec.metis.util.DataStoreUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.AppBarOffsetListener
import unnamed.BindingFragment
import unnamed.MyHeaderClickListener
import unnamed.EventObserver
import unnamed.FragmentCallback
import unnamed.GiftAdapter
import unnamed.LayoutListener
import unnamed.LiveDataObserver2
import unnamed.MyPagerAdapter
import unnamed.ResourceUtils
import unnamed.MyFragmentClickListener
import unnamed.IndicatorTypeAdapter
import java.lang.ref.WeakReference

class MyFragment : BindingFragment<FragmentMyBinding>() {
    /**
     * Stays null until the coroutine in initView builds it, after loadChildInfo returns.
     */
    var pagerAdapter: MyPagerAdapter? = null
    /**
     * Assigned in initView and given an empty list, so the gift row starts blank.
     */
    var giftAdapter: GiftAdapter? = null
    /**
     * Assigned in initData; onResume and the event observers read it, so reading it before
     * initData throws UninitializedPropertyAccessException.
     */
    lateinit var loginViewModel: LoginViewModel
    /** Glide options for the avatars (ChildListObserver): the default avatar until one loads. */
    val lazyDefault: RequestOptions by lazy { RequestOptions().placeholder(R.drawable.ic_default_avatar) }
    val viewModel: MyViewModel by viewModels()

    /**
     * Refreshes on every return to the screen. The wallet request starts first, and the child info
     * and both paged lists reload inside one coroutine, in that order.
     */
    override fun onResume() {
        super.onResume()
        loginViewModel.getWallet()
        lifecycleScope.launch {
            viewModel.loadChildInfo()
            // The page is reset before each load so that loadFollowees asks for the first page,
            // not the next one after earlier scrolling.
            viewModel.followeePage = 1
            viewModel.loadFollowees()
            viewModel.fansPage = 1
            viewModel.loadFans()
        }
    }

    override fun initListener() {
        // Each of these two listeners gets its own Ref.LongRef, so they share no long value with
        // each other; the int picks the branch inside MyFragmentClickListener.
        binding.tvChildName.setOnClickListener(MyFragmentClickListener(Ref.LongRef(), this, 0))
        binding.tvSetting.setOnClickListener(MyFragmentClickListener(Ref.LongRef(), this, 1))
        // The int passed to MyHeaderClickListener picks which of the six header actions runs.
        binding.tvMessage.setClickListener(MyHeaderClickListener(this, 0))
        binding.ivCreate.setClickListener(MyHeaderClickListener(this, 1))
        binding.ivVip.setClickListener(MyHeaderClickListener(this, 2))
        binding.rechargeCoinTips.setClickListener(MyHeaderClickListener(this, 3))
        binding.tvBearCoin.setClickListener(MyHeaderClickListener(this, 4))
        binding.tvCustomerService.setClickListener(MyHeaderClickListener(this, 5))
    }

    override fun initData() {
        // Scoped to App.instance through the Android factory, so every screen that asks this
        // provider gets the same LoginViewModel, not one tied to this fragment.
        loginViewModel =
            ViewModelProvider(App.instance, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
                .get(LoginViewModel::class)
        // The header shows the stored child; the info is loaded again when the stored child
        // differs from the shown one.
        loginViewModel.childList.observe(viewLifecycleOwner, LiveDataObserver2(ChildListObserver(this, 0), 0))
        // Only an exact true counts; null or false takes the else branch.
        loginViewModel.isLoading.observe(viewLifecycleOwner) { loggedIn ->
            lifecycleScope.launch {
                // The current end padding is read first and passed back unchanged, so only the
                // start padding switches between 47dp and 12dp.
                val paddingEnd: Int = binding.tvChildName.paddingEnd
                if (loggedIn == true) {
                    binding.clAvatar.visibility = View.VISIBLE
                    binding.tvChildName.setPadding(ResourceUtils.getDimension(R.dimen.dp_47).toInt(), 0, paddingEnd, 0)
                    loginViewModel.getWallet()
                } else {
                    binding.clAvatar.visibility = View.GONE
                    binding.tvChildName.text = ResourceUtils.getString(R.string.un_login)
                    binding.tvChildName.setPadding(ResourceUtils.getDimension(R.dimen.dp_12).toInt(), 0, paddingEnd, 0)
                    // Both avatars and both names are reset here. Otherwise, after the flag turns
                    // false, the views would keep the last child loaded.
                    binding.ivAvatar1.setImageResource(R.drawable.ic_default_avatar)
                    binding.ivChildAvatar.setImageResource(R.drawable.ic_default_avatar)
                    binding.tvName.text = ResourceUtils.getString(R.string.add_child)
                }
            }
        }
        loginViewModel.userInfo.observe(viewLifecycleOwner, Observer(FragmentCallback(this, 3)))
        loginViewModel.classList.observe(viewLifecycleOwner, Observer(FragmentCallback(this, 0)))
        // The header names the shown child (the chosen one after a switch), as ChildListObserver writes it.
        viewModel.childInfo.observe(viewLifecycleOwner) { child ->
            child ?: return@observe
            binding.tvChildName.text = child.nickname
            binding.tvName.text = child.nickname
            Glide.with(this).load(child.avatarUrl).apply(lazyDefault).into(binding.ivAvatar1)
            Glide.with(this).load(child.avatarUrl).apply(lazyDefault).into(binding.ivChildAvatar)
        }
        // This key is observed twice: EventObserver reacts first, then the lambda below reloads
        // the child info. Both run on each post.
        LiveEventBus.get("key_switch_user", Child::class.java).observe(viewLifecycleOwner, EventObserver(this, 0))
        LiveEventBus.get("key_refresh_my_net_scratch", String::class.java).observe(viewLifecycleOwner, EventObserver(this, 1))
        LiveEventBus.get("key_switch_user", Child::class.java).observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                viewModel.loadChildInfo()
            }
        }
        LiveEventBus.get("follower_change", String::class.java).observe(viewLifecycleOwner, EventObserver(this, 2))
        LiveEventBus.get("log_out", String::class.java).observe(viewLifecycleOwner, EventObserver(this, 3))
        // A VIP or coin change refreshes the wallet and then reloads the child info, which
        // rewrites the header through the childInfo observer.
        LiveEventBus.get("refresh_vip_coin", String::class.java).observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                loginViewModel.getWallet()
                viewModel.loadChildInfo()
            }
        }
    }

    override fun initView() {
        viewModel.workCount.observe(viewLifecycleOwner, Observer(FragmentCallback(this, 2)))
        binding.cl.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(3, this))
        // The heights go into Ref.FloatRef holders, shared with AppBarOffsetListener. The expanded
        // height is rounded to whole pixels, for example 286dp at density 2.0 gives 572.0f, while
        // the other two stay unrounded.
        val expandHeight = Ref.FloatRef()
        expandHeight.element = Math.round(ResourceUtils.getDimension(R.dimen.dp_286)).toFloat()
        val collapseHeight = Ref.FloatRef()
        collapseHeight.element = ResourceUtils.getDimension(R.dimen.dp_96)
        val titleBarDefaultHeight = Ref.FloatRef()
        titleBarDefaultHeight.element = ResourceUtils.getDimension(R.dimen.dp_30)
        binding.appBar.addOnOffsetChangedListener(
            AppBarOffsetListener(expandHeight, collapseHeight, titleBarDefaultHeight, this),
        )
        // Shows the gift count as 0 until real data replaces it.
        binding.tvFlower.text = ResourceUtils.getFormattedString(R.string.gift, 0)
        giftAdapter = GiftAdapter()
        binding.rvGift.setHasFixedSize(true)
        // Keeps up to 20 gift views off-screen before they are recycled.
        binding.rvGift.setItemViewCacheSize(20)
        binding.rvGift.adapter = giftAdapter
        giftAdapter?.submitList(arrayListOf())
        // The tabs and pager are only set up after loadChildInfo returns within this coroutine.
        lifecycleScope.launch {
            viewModel.loadChildInfo()
            val stringList =
                arrayListOf(getString(R.string.my_scratch), getString(R.string.my_collect), getString(R.string.my_corner), getString(R.string.my_fans))
            val commonNavigator = CommonNavigator(requireContext())
            val tabClick = FragmentCallback(this@MyFragment, 1)
            // The 4 matches the four titles above and the four pager items set further down.
            val navigatorAdapter = IndicatorTypeAdapter(4)
            navigatorAdapter.titles = stringList
            navigatorAdapter.onTabClick = tabClick
            commonNavigator.adapter = navigatorAdapter
            binding.indicator.navigator = commonNavigator
            binding.viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Forwards each ViewPager2 callback to the MagicIndicator, so the tab strip
                    // follows both swipes and page changes.
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        binding.indicator.onPageSelected(position)
                        // Reload the selected tab's list from its first page
                        lifecycleScope.launch {
                            // Only positions 2 and 3 reload. Each clears its list and sets hasMore
                            // back to true before loading page 1, so the load starts from an empty
                            // list. Positions 0 and 1 keep what they have.
                            when (position) {
                                2 -> {
                                    viewModel.followeePage = 1
                                    viewModel.hasMoreFollowees.value = true
                                    viewModel.followeeList.value = null
                                    viewModel.loadFollowees()
                                }
                                3 -> {
                                    viewModel.fansPage = 1
                                    viewModel.hasMoreFans.value = true
                                    viewModel.fansList.value = null
                                    viewModel.loadFans()
                                }
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        binding.indicator.onPageScrollStateChanged(state)
                    }
                },
            )
            val rd = requireActivity()
            // The adapter holds the view model only through a WeakReference, so the adapter does
            // not keep MyViewModel reachable.
            pagerAdapter = MyPagerAdapter(rd, WeakReference<MyViewModel>(viewModel)).apply {
                setItems(arrayListOf(1, 2, 3, 4))
            }
            // The adapter is attached after the page callback is registered, so the first page
            // selection also reaches the indicator.
            binding.viewPager.adapter = pagerAdapter
        }
    }
}
