/*
 * Holds the recharge screen's state in LiveData fields and loads the coin and VIP lists through
 * launchRequest. Each fetch method starts a request with a RechargeSuccessCallback bound to this
 * model and an ErrorHandler. It then returns the matching LiveData at once, so callers can observe
 * it before any data arrives.
 */
package com.melvitec.metis.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ErrorHandler;
import unnamed.MenuItem;
import unnamed.RechargeSuccessCallback;

public final class RechargeViewModel extends BaseViewModel {
    public final MutableLiveData coinList;
    public final MutableLiveData pageIndex;
    public final MutableLiveData payMethod = new MutableLiveData("wechat_pay");
    public final MutableLiveData payResult;
    public final MutableLiveData selectedIndex;
    public final MutableLiveData showPayTip = new MutableLiveData(Boolean.TRUE);
    /**
     * A fixed list of eight entries, built once per view model; in each entry the first two
     * strings are identical.
     */
    public final List menuItems = CollectionUtils.asList(new MenuItem[]{new MenuItem("在线编辑", "在线编辑", "便捷在线，轻松编辑内容"), new MenuItem("专业教材", "专业教材", "系统精讲，深耕编程知识"), new MenuItem("海量素材", "海量素材", "海量素材，即刻畅享"), new MenuItem("案例学习", "案例学习", "系统精讲，深耕编程知识"), new MenuItem("分级课程", "分级课程", "分级规划，稳步提升能力"), new MenuItem("竞赛资讯", "竞赛资讯", "聚焦竞赛热点"), new MenuItem("免看广告", "免看广告", "免广告烦扰，畅享纯粹体验"), new MenuItem("趣味讲解", "趣味讲解", "趣味演绎，知识通俗易懂")});
    public final MutableLiveData orderInfo;
    public final MutableLiveData vipList = new MutableLiveData();

    public RechargeViewModel() {
        Integer zero = 0;
        // selectedIndex and pageIndex both start at zero, while payMethod and showPayTip take
        // their defaults from their declarations.
        this.selectedIndex = new MutableLiveData(zero);
        this.payResult = new MutableLiveData();
        this.coinList = new MutableLiveData();
        this.pageIndex = new MutableLiveData(zero);
        this.orderInfo = new MutableLiveData();
    }

    public final MutableLiveData fetchCoinList() {
        launchRequest(new RechargeViewModel$fetchCoinRechargeList$1(this, null), new RechargeSuccessCallback(this, 0), new ErrorHandler(15));
        return this.coinList;
    }

    public final MutableLiveData fetchVipList() {
        launchRequest(new RechargeViewModel$fetchVipRechargeList$1(this, null), new RechargeSuccessCallback(this, 1), new ErrorHandler(16));
        return this.vipList;
    }
}
