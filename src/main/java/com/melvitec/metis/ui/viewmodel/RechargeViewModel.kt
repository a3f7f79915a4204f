/*
 * Backs the recharge screen: it loads the coin and VIP price lists into LiveData, keeps the user's
 * choices (offer index, payment way, agreement flag) in LiveData, and starts a purchase from those
 * choices. fetchVipList must have filled vipList before pay can find an offer. pay reads
 * selectedIndex into vipList and uses payMethod to choose Alipay or WeChat Pay; either way the
 * success flag lands in payResult. menuItems is a fixed list of eight benefit entries, each
 * holding three strings.
 */
package com.melvitec.metis.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvitec.metis.App
import com.melvitec.metis.http.beans.VIPPriceListInfo
import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.util.ALIPayUtils
import com.melvitec.metis.util.startWXPay
import kotlinx.coroutines.launch
import unnamed.ApiServices
import unnamed.ErrorHandler
import unnamed.MenuItem
import unnamed.PayMethod
import unnamed.ToastUtils

class RechargeViewModel : BaseViewModel() {
    @JvmField
    val coinList = MutableLiveData<Any?>()
    @JvmField
    val pageIndex = MutableLiveData<Any?>(0)
    /**
     * payMethod starts as the plain string "wechat_pay", but selectPayMethod stores a PayMethod,
     * so readers must accept either type; pay resolves both.
     */
    @JvmField
    val payMethod = MutableLiveData<Any?>("wechat_pay")
    @JvmField
    val payResult = MutableLiveData<Any?>()
    @JvmField
    val selectedIndex = MutableLiveData<Any?>(0)
    /**
     * Starts true, meaning agreed; pay refuses only when the value is exactly false.
     */
    @JvmField
    val showPayTip = MutableLiveData<Any?>(true)
    @JvmField
    val menuItems = listOf(MenuItem("在线编辑", "在线编辑", "便捷在线，轻松编辑内容"), MenuItem("专业教材", "专业教材", "系统精讲，深耕编程知识"), MenuItem("海量素材", "海量素材", "海量素材，即刻畅享"), MenuItem("案例学习", "案例学习", "系统精讲，深耕编程知识"), MenuItem("分级课程", "分级课程", "分级规划，稳步提升能力"), MenuItem("竞赛资讯", "竞赛资讯", "聚焦竞赛热点"), MenuItem("免看广告", "免看广告", "免广告烦扰，畅享纯粹体验"), MenuItem("趣味讲解", "趣味讲解", "趣味演绎，知识通俗易懂"))
    @JvmField
    val orderInfo = MutableLiveData<Any?>()
    @JvmField
    val vipList = MutableLiveData<Any?>()
    /** The buyers' comments (VipComment) or coin questions (CoinComment) read by CommentCallback/CoinCommentCallback. */
    @JvmField
    val comments = MutableLiveData<Any?>()

    fun selectPayMethod(method: PayMethod) {
        payMethod.value = method
    }

    /** showPayTip holds whether the user agreed to the service agreement (as PaymentClickListener 2). */
    fun toggleAgree() {
        // A null value counts as not agreed here, so toggling it gives true.
        showPayTip.value = showPayTip.value != true
    }

    fun selectItem(index: Int) {
        selectedIndex.value = index
    }

    /**
     * Buys the selected VIP offer with the chosen payment way (WeChat Pay, or Alipay from [activity]);
     * refused while the agreement is not accepted (as PaymentClickListener pays for coins). The
     * outcome goes to [payResult] (Alipay tells only a failure to start, as for coins).
     */
    fun pay(activity: Activity) {
        if (showPayTip.value == false) {
            ToastUtils.showToast(App.instance, "请阅读并同意《会员服务协议》")
            return
        }
        // A null selectedIndex means 0. For example, index 2 on a three-item vipList gives the
        // third offer; an index past the end or a null list gives null and the "select a product"
        // toast.
        val offer = (vipList.value as List<*>?)?.getOrNull((selectedIndex.value as Number?)?.toInt() ?: 0) as VIPPriceListInfo?
        if (offer == null) {
            ToastUtils.showToast(App.instance, "请选择产品")
            return
        }
        // Fallback order: a stored PayMethod's payWay, else a stored string, else WeChat's payWay.
        val payWay = (payMethod.value as? PayMethod)?.payWay ?: payMethod.value as? String ?: PayMethod.WECHAT.payWay
        if (payWay == PayMethod.ALIPAY.payWay) {
            // Alipay needs the activity and starts directly on this thread, not in viewModelScope.
            ALIPayUtils.startWXPay(activity, "vip_product", offer.id, activity) { success, _ -> payResult.value = success }
            return
        }
        // WeChat Pay starts inside viewModelScope and gets no activity.
        viewModelScope.launch {
            startWXPay(payWay, "vip_product", offer.id, null) { success, _ -> payResult.value = success }
        }
    }

    /**
     * Returns coinList at once. The prices arrive later through postValue, so callers should
     * observe the LiveData rather than read it.
     */
    fun fetchCoinList(): MutableLiveData<Any?> {
        launchRequest({ fetchCoinRechargeList() }, { coinList.postValue(it?.result) }, ErrorHandler(15))
        return coinList
    }

    fun fetchVipList(): MutableLiveData<Any?> {
        launchRequest({ fetchVipRechargeList() }, { vipList.postValue(it?.result) }, ErrorHandler(16))
        return vipList
    }

    /**
     * 查询VIP列表
     */
    suspend fun fetchVipRechargeList(): BaseModel<MutableList<VIPPriceListInfo>>? {
        // Both price requests send only platform "android" in the JSON body; the endpoint alone
        // decides between VIP and coin prices.
        val map = mutableMapOf<String, Any>()
        map["platform"] = "android"
        val body = map.toRequestBody()
        return ApiServices.rechargeApi().getVipPriceList(body)
    }
    /**
     * 查询巨币列表
     */
    suspend fun fetchCoinRechargeList(): BaseModel<MutableList<VIPPriceListInfo>>? {
        val map = mutableMapOf<String, Any>()
        map["platform"] = "android"
        val body = map.toRequestBody()
        return ApiServices.rechargeApi().getCoinPriceList(body)
    }
}
