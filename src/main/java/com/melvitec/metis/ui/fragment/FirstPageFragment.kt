/*
 * Builds a home-page list screen and keeps it in step with two view models: a page view model
 * owned by this fragment, and a login view model fetched with the application instance as owner.
 * initView creates the adapter over three fixed entries and starts the page requests. initData
 * then registers observers, so initView must run first or the lateinit loginViewModel access
 * throws. Each observer forwards values to a numbered FirstPageCallback, RankListAdder,
 * DataResultCallback or EventBusListener instead of a lambda. Login changes rewrite the header and
 * may drop the second list row.
 */
package com.melvitec.metis.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.App
import com.melvitec.metis.R
import com.melvitec.metis.beans.FirstPageMultiItemEntity
import com.melvitec.metis.databinding.FragmentFirstPageBinding
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.ui.extension.onClick
import com.melvitec.metis.ui.viewmodel.FirstPageViewModel
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import java.lang.ref.WeakReference
import java.time.Duration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.time.delay
import unnamed.AdapterCallback
import unnamed.AdapterItemListener
import unnamed.BindingFragment
import unnamed.ClickThrottleListener
import unnamed.ResourceUtils
import unnamed.DataResultCallback
import unnamed.EventBusListener
import unnamed.FirstPageAdapter
import unnamed.FirstPageCallback
import unnamed.LiveDataHolder
import unnamed.LiveDataObserver2
import unnamed.PostRunnable
import unnamed.RankListAdder
import unnamed.OptionsSupplier
import unnamed.ViewClickCallback
import unnamed.ViewTouchListener

class FirstPageFragment : BindingFragment<FragmentFirstPageBinding>() {
    val fragmentViewModel: LiveDataHolder by viewModels()

    val viewModel: FirstPageViewModel by viewModels()

    /**
     * Null until initView builds it, so the safe calls below do nothing before then.
     */
    var adapter: FirstPageAdapter? = null
    /**
     * Assigned in initView from a provider keyed on the application, so its LiveData is shared
     * with every other user of that owner.
     */
    lateinit var loginViewModel: LoginViewModel

    var downX = 0f
    var downY = 0f
    var dragDistance = 0f

    /**
     * Backing list given to the adapter; updateLoginState edits it in place and then resubmits it
     * with setList.
     */
    val entries = ArrayList<FirstPageMultiItemEntity>()


    override fun initListener() {
        // The integer picks which action the shared callback class runs for this fragment; the two
        // throttled views each get their own LongRef, so their state is never shared.
        binding.tvCoinValue.onClick(ViewClickCallback(this, 0))
        binding.ivDel.onClick(ViewClickCallback(this, 1))
        binding.tvActivity.setOnClickListener(ClickThrottleListener(Ref.LongRef(), this, 0))
        binding.ivCreate.onClick(ViewClickCallback(this, 2))

        binding.tvChildName.setOnClickListener(ClickThrottleListener(Ref.LongRef(), this, 1))
    }

    override fun initData() {
        // Only an exact true counts as logged in, so a null value is handled as logged out.
        loginViewModel.isLoading.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                updateLoginState(it == true)
            }
        }
        // 观察子账号列表数据
        loginViewModel.childList.observe(viewLifecycleOwner, LiveDataObserver2(FirstPageCallback(this, 11), 4))
        loginViewModel.phoneNumber.observe(viewLifecycleOwner, LiveDataObserver2(FirstPageCallback(this, 12), 4))
        viewModel.bannerList.observe(viewLifecycleOwner, LiveDataObserver2(FirstPageCallback(this, 0), 4))
        viewModel.titleText.observe(viewLifecycleOwner, LiveDataObserver2(FirstPageCallback(this, 1), 4))

        // The two RankListAdder observers and the DataResultCallback all receive this same
        // ObjectRef, so the rows they collect go into one list.
        val tempData = Ref.ObjectRef<ArrayList<FirstPageMultiItemEntity>>()
        tempData.element = ArrayList()
        viewModel.rankingList.observe(viewLifecycleOwner, LiveDataObserver2(RankListAdder(tempData, 0), 4))
        viewModel.myScratchList.observe(viewLifecycleOwner, LiveDataObserver2(RankListAdder(tempData, 1), 4))
        // myScratchList has two observers, one adding to tempData and one calling back into the
        // fragment.
        viewModel.myScratchList.observe(viewLifecycleOwner, LiveDataObserver2(FirstPageCallback(this, 13), 4))
        viewModel.weekMonthRanking.observe(viewLifecycleOwner, LiveDataObserver2(DataResultCallback(tempData, this, 9), 4))
        viewModel.searchKeyword.observe(viewLifecycleOwner, LiveDataObserver2(FirstPageCallback(this, 2), 4))
        viewModel.newsKeyword.observe(viewLifecycleOwner, LiveDataObserver2(FirstPageCallback(this, 3), 4))
        // These string keys must match the sender's key and payload type exactly, or the event
        // never arrives here.
        LiveEventBus.get("key_switch_user", Child::class.java).observe(viewLifecycleOwner, EventBusListener(this, 0))
        LiveEventBus.get("key_back_show_dialog", String::class.java).observe(viewLifecycleOwner, EventBusListener(this, 1))
        /** 观察刷新自己的网鳞星 */
        LiveEventBus.get("key_refresh_my_net_scratch", String::class.java).observe(viewLifecycleOwner, EventBusListener(this, 2))
        viewModel.caseList.observe(viewLifecycleOwner, LiveDataObserver2(FirstPageCallback(this, 7), 4))
        viewModel.childIdText.observe(viewLifecycleOwner, LiveDataObserver2(FirstPageCallback(this, 8), 4))
        viewModel.getBanner()

        loginViewModel.classList.observe(viewLifecycleOwner, LiveDataObserver2(FirstPageCallback(this, 9), 4))
        viewModel.newsList.observe(viewLifecycleOwner, LiveDataObserver2(FirstPageCallback(this, 10), 4))

    }

    override fun initView() {
        /** 初始化ViewModel */
        loginViewModel = ViewModelProvider(App.instance, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(
            LoginViewModel::class
        )
        // Requests start here, before initData registers most observers; LiveData still hands the
        // latest value to an observer once it becomes active.
        viewModel.getCaseList()
        viewModel.getMyScratch()

        viewModel.getWeekAndMonthBankList()
        viewModel.getNews()
        viewModel.newsTotal.observe(viewLifecycleOwner, LiveDataObserver2(FirstPageCallback(this, 6), 4))
        // 初始化列表项
        entries.clear()
        // Item types are numeric codes read by the adapter; the last row carries the string
        // "bottom" instead of a list.
        entries.add(FirstPageMultiItemEntity(90003, ArrayList<Any>()))
        entries.add(FirstPageMultiItemEntity(90005, ArrayList<Any>()))
        entries.add(FirstPageMultiItemEntity(90006, "bottom"))

        adapter = FirstPageAdapter(
            entries,
            AdapterCallback(this, 0),
            FirstPageCallback(this, 4),
            FirstPageCallback(this, 5),
            WeakReference(viewModel),
            AdapterCallback(this, 1),
            AdapterCallback(this, 2),
            WeakReference(loginViewModel),
            false
        )
        // 配置RecyclerView
        binding.rvList.setHasFixedSize(true)

        // Keeps up to 20 offscreen row views bound, so scrolling back does not rebind them.
        binding.rvList.setItemViewCacheSize(20)

        binding.rvList.adapter = adapter
        adapter?.itemListener = AdapterItemListener(this)
        binding.smartRefreshLayout.setOnRefreshListener(FirstPageRefreshListener(this))
        // post runs the runnable after the container is attached and laid out.
        binding.flActivityEntranceContainer.post(PostRunnable(10, this))
        // These refs persist across touch events and are shared by the one touch listener.
        val startX = Ref.FloatRef()
        val startY = Ref.FloatRef()
        val dragging = Ref.BooleanRef()
        binding.flActivityEntranceContainer.setOnTouchListener(ViewTouchListener(this, startX, startY, dragging, 0))
    }

    fun updateLoginState(loggedIn: Boolean) {
        val end = binding.tvChildName.paddingEnd
        if (loggedIn) {
            val children = loginViewModel.childList.value
            // An empty or null child list shows the "add child" text with the smaller 12dp start
            // padding instead of the avatar.
            if (children != null && (children as List<*>).size > 0) {
                binding.clAvatar.visibility = View.VISIBLE
                binding.tvChildName.setPadding(ResourceUtils.getDimension(R.dimen.dp_47).toInt(), 0, end, 0)
            } else {
                binding.clAvatar.visibility = View.GONE
                binding.tvChildName.setPadding(ResourceUtils.getDimension(R.dimen.dp_12).toInt(), 0, end, 0)
                binding.tvChildName.text = ResourceUtils.getString(R.string.add_child)
            }
            // User data is refreshed only on the logged-in path, whether or not children exist.
            viewModel.refreshUserData()
        } else {
            binding.clAvatar.visibility = View.GONE
            binding.tvChildName.text = ResourceUtils.getString(R.string.un_login)
            binding.tvChildName.setPadding(ResourceUtils.getDimension(R.dimen.dp_12).toInt(), 0, end, 0)
            // Removes a row only if index 1 holds type 90002. With the initial entries, index 1 is
            // 90005, so nothing is removed until such a row is inserted there.
            if (entries.size > 1 && entries[1].itemType == 90002) {
                entries.removeAt(1)
                adapter?.setList(entries)
            }
        }
    }

    // 刷新数据逻辑
    fun refreshData() {
        lifecycleScope.launch {
            // The refresh indicator is closed after a fixed one-second delay rather than when data
            // arrives.
            delay(Duration.ofSeconds(1))
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    /**
     * Computed from OptionsSupplier(5) on first access, then reused.
     */
    val lazyDelegate by lazy(OptionsSupplier(5))

}
