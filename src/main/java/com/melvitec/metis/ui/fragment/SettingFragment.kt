/*
 * Builds the settings screen and wires its rows to actions. initView gives each settings row a
 * background that shows a translucent dark color while pressed and white otherwise; the quit
 * button gets rounded-rectangle versions of the same two colors. initData gets a LoginViewModel
 * held by the application-wide ViewModelStore and a SettingViewModel scoped to this fragment. It
 * then subscribes to logout results, the loading flag and the "key_bind_phone" event-bus channel,
 * all tied to the view lifecycle. initListener attaches a handler to each clickable row.
 */
package com.melvitec.metis.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.App
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentSettingBinding
import com.melvitec.metis.ui.extension.ExtensionHelpers
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.ui.viewmodel.SettingViewModel
import com.melvitec.metis.widget.dialog.DelAccountDialog
import kotlin.jvm.internal.Ref
import unnamed.BindPhoneObserver
import unnamed.BindingFragment
import unnamed.CallbackDispatcher
import unnamed.EmptyClickListener
import unnamed.InstanceProvider
import unnamed.LiveDataObserver
import unnamed.ResourceUtils
import unnamed.SettingClickListener
import unnamed.SettingFragmentObserver
import unnamed.ClickAction2

class SettingFragment : BindingFragment<FragmentSettingBinding>(){
    @JvmField
    var userViewModel: LoginViewModel ?= null  //用户模块ViewModel
    /**
     * viewModels() creates this ViewModel lazily on first access and scopes it to this fragment,
     * unlike userViewModel, which lives in the application's store.
     */
    val settingViewModel by viewModels<SettingViewModel>()
    var delAccountDialog:DelAccountDialog?=null
    override fun initView() {
        // Using App.instance as the ViewModelStoreOwner means every screen that asks the same way
        // gets the same LoginViewModel; the !! throws if the application instance is null.
        userViewModel = ViewModelProvider(App.instance!!,ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance!!)).get(LoginViewModel::class)
        // 定义pressed状态
        val pressedDrawable = intArrayOf(android.R.attr.state_pressed)
        // 定义默认状态
        val defaultDrawable = ColorDrawable(Color.WHITE)
        // An empty state set matches every state, so this entry works as the fallback.
        val defaultState = intArrayOf()
        // 创建选择器
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(pressedDrawable, ColorDrawable(ResourceUtils.getColor(R.color.color_33000000)))
        // StateListDrawable picks the first entry whose state set matches, so the pressed entry
        // must be added before the catch-all default; reversing the order would mean the pressed
        // color never shows.
        stateListDrawable.addState(defaultState, defaultDrawable)
        // Each row gets its own StateListDrawable instance because a drawable keeps its current
        // state and a single callback, so sharing one across views would make their pressed looks
        // interfere.
        binding.vBindingPhone.background = stateListDrawable //绑定手机号背景

        // 定义pressed状态
        val pressedDrawable2 = intArrayOf(android.R.attr.state_pressed)
        // 定义默认状态
        val defaultDrawable2 = ColorDrawable(Color.WHITE)
        val defaultState2 = intArrayOf()
        // 创建选择器
        val stateListDrawable2 = StateListDrawable()
        stateListDrawable2.addState(pressedDrawable2, ColorDrawable(ResourceUtils.getColor(R.color.color_33000000)))
        stateListDrawable2.addState(defaultState2, defaultDrawable2)
        binding.vPrivatePolicy.background = stateListDrawable2 //隐私政策背景
        // 定义pressed状态
        val pressedDrawable3 = intArrayOf(android.R.attr.state_pressed)
        // 定义默认状态
        val defaultDrawable3 = ColorDrawable(Color.WHITE)
        val defaultState3 = intArrayOf()
        // 创建选择器
        val stateListDrawable3 = StateListDrawable()
        stateListDrawable3.addState(pressedDrawable3, ColorDrawable(ResourceUtils.getColor(R.color.color_33000000)))
        stateListDrawable3.addState(defaultState3, defaultDrawable3)
        binding.vContactService.background = stateListDrawable3 //联系客服背景
        // 定义pressed状态
        val pressedDrawable4 = intArrayOf(android.R.attr.state_pressed)
        // 定义默认状态
        val defaultDrawable4 = ColorDrawable(Color.WHITE)
        val defaultState4 = intArrayOf()
        // 创建选择器
        val stateListDrawable4 = StateListDrawable()
        stateListDrawable4.addState(pressedDrawable4, ColorDrawable(ResourceUtils.getColor(R.color.color_33000000)))
        stateListDrawable4.addState(defaultState4, defaultDrawable4)
        binding.vUserAgreement.background = stateListDrawable4 //用户协议背景

        // 定义pressed状态
        val pressedDrawable5 = intArrayOf(android.R.attr.state_pressed)
        // 定义默认状态
        val defaultDrawable5 = ColorDrawable(Color.WHITE)
        val defaultState5 = intArrayOf()
        // 创建选择器
        val stateListDrawable5 = StateListDrawable()
        stateListDrawable5.addState(pressedDrawable5, ColorDrawable(ResourceUtils.getColor(R.color.color_33000000)))
        stateListDrawable5.addState(defaultState5, defaultDrawable5)
        binding.vDelAccount.background = stateListDrawable5 //注销账户背景

        // 定义pressed状态
        val pressedDrawable6 = intArrayOf(android.R.attr.state_pressed)
        // 定义默认状态
        val defaultDrawable6 = ColorDrawable(Color.WHITE)
        val defaultState6 = intArrayOf()
        // 创建选择器
        val stateListDrawable6 = StateListDrawable()
        stateListDrawable6.addState(pressedDrawable6, ColorDrawable(ResourceUtils.getColor(R.color.color_33000000)))
        stateListDrawable6.addState(defaultState6, defaultDrawable6)
        binding.vUseExplain.background = stateListDrawable6 //使用说明背景

        // 定义pressed状态
        val pressedDrawable7 = GradientDrawable()
        pressedDrawable7.setShape(GradientDrawable.RECTANGLE)
        // The same radius is used for both states, so the button keeps its shape and only changes
        // color when pressed.
        val radius = ResourceUtils.getDimension2(R.dimen.dp_50)
        pressedDrawable7.setCornerRadius(radius)
        pressedDrawable7.setColor(ResourceUtils.getColor(R.color.color_33000000))
        val pressedState = intArrayOf(android.R.attr.state_pressed)
        // 定义默认状态
        val defaultDrawable7 = GradientDrawable()
        defaultDrawable7.setShape(GradientDrawable.RECTANGLE)
        defaultDrawable7.setCornerRadius(radius)
        defaultDrawable7.setColor(Color.WHITE)
        val defaultState7 = intArrayOf()
        // 创建选择器
        val stateListDrawable7 = StateListDrawable()
        // Pressed is added first for the same first-match reason as the rows above.
        stateListDrawable7.addState(pressedState, pressedDrawable7)
        stateListDrawable7.addState(defaultState7, defaultDrawable7)
        binding.tvQuit.background = stateListDrawable7 //退出按钮背景

        // 定义pressed状态
        val pressedDrawable8 = intArrayOf(android.R.attr.state_pressed)
        // 定义默认状态
        val defaultDrawable8 = ColorDrawable(Color.WHITE)
        val defaultState8 = intArrayOf()
        // 创建选择器
        val stateListDrawable8 = StateListDrawable()
        stateListDrawable8.addState(pressedDrawable8, ColorDrawable(ResourceUtils.getColor(R.color.color_33000000)))
        stateListDrawable8.addState(defaultState8, defaultDrawable8)
        binding.vAdvise.background = stateListDrawable8 //意见反馈背景

        // 未使用的选择器
        val stateListDrawable9 = StateListDrawable()
        stateListDrawable9.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(ResourceUtils.getColor(R.color.color_33000000)))
        stateListDrawable9.addState(intArrayOf(), ColorDrawable(Color.WHITE))

    }

    override fun initData() {
        // ViewModelProvider.get returns the instance already in the store for this class if one
        // exists, so repeating the lookup here yields the same LoginViewModel.
        userViewModel = ViewModelProvider(App.instance!!,ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance!!)).get(LoginViewModel::class)
        // Observers bound to the fragment's view lifecycle are removed when its view is
        // destroyed.
        settingViewModel.logoutData.observe(viewLifecycleOwner, LiveDataObserver(CallbackDispatcher(SettingFragmentObserver(this, 0), InstanceProvider(12)), 1))
        // The safe calls skip registering this observer if userViewModel or its isLoading is null.
        userViewModel?.isLoading?.observe(viewLifecycleOwner, LiveDataObserver(SettingFragmentObserver(this, 1), 9))
        // LiveEventBus delivers String payloads posted under "key_bind_phone"; observing with
        // viewLifecycleOwner ties the subscription to the view's lifetime.
        LiveEventBus.get("key_bind_phone",String::class.java).observe(viewLifecycleOwner, BindPhoneObserver(this, 3))


    }

    /**
     * Most rows go through ExtensionHelpers.setSingleClickListener, while the delete-account row
     * uses a plain setOnClickListener whose listener holds a new Ref.LongRef, a mutable boxed long
     * that lives as long as that listener.
     */
    override fun initListener() {
        //返回
        ExtensionHelpers.setSingleClickListener(binding.ivBack, SettingClickListener(this, 0))

        //绑定手机号
        ExtensionHelpers.setSingleClickListener(binding.vBindingPhone, SettingClickListener(this, 1))
         //隐私政策
        ExtensionHelpers.setSingleClickListener(binding.vPrivatePolicy, SettingClickListener(this, 2))
        //联系客服
        ExtensionHelpers.setSingleClickListener(binding.vContactService, EmptyClickListener())
        //用户协议
        ExtensionHelpers.setSingleClickListener(binding.vUserAgreement, SettingClickListener(this, 3))
        //使用说明
        ExtensionHelpers.setSingleClickListener(binding.vUseExplain, EmptyClickListener())
        //退出登录
        ExtensionHelpers.setSingleClickListener(binding.tvQuit, SettingClickListener(this, 4))
        //注销账号
        binding.vDelAccount.setOnClickListener(ClickAction2(Ref.LongRef(), this, 8))
        //意见反馈
        ExtensionHelpers.setSingleClickListener(binding.vAdvise, SettingClickListener(this, 5))


    }
}
