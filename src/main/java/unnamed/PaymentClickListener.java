/*
 * One click listener for several controls of a BuyCoinFragment, with action choosing the behavior:
 * 0 and 1 select Alipay or WeChat as the pay method, 2 toggles the payment tip flag, 3 opens the
 * user agreement page, and any other value starts a purchase. All state lives in the fragment's
 * RechargeViewModel, read fresh from fragment.vm on each use; if vm is not yet set, each read
 * throws Kotlin's uninitialized-property exception.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melvitec.metis.R;
import com.melvitec.metis.http.beans.VIPPriceListInfo;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.viewmodel.RechargeViewModel;
import com.melvitec.metis.util.ALIPayUtils;
import com.melvitec.metis.util.WXPayUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentClickListener implements View.OnClickListener {
    public final int action;
    public final BuyCoinFragment fragment;

    public PaymentClickListener(BuyCoinFragment buyCoinFragment, int i) {
        this.action = i;
        this.fragment = buyCoinFragment;
    }

    @Override
    public final void onClick(View view) {
        // Default pay type, kept unless the stored pay method is alipay_pay.
        String payType = "wechat_pay";
        switch (this.action) {
            case 0: {
                RechargeViewModel buyCoinVM = this.fragment.vm;
                if (buyCoinVM == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                // Writes only when the value differs, so observers of payMethod are not notified
                // for a click that changes nothing.
                if (!Intrinsics.areEqual(buyCoinVM.payMethod.getValue(), "alipay_pay")) {
                    RechargeViewModel buyCoinVM2 = this.fragment.vm;
                    if (buyCoinVM2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    buyCoinVM2.payMethod.setValue("alipay_pay");
                }
                return;
            }
            case 1: {
                RechargeViewModel buyCoinVM3 = this.fragment.vm;
                if (buyCoinVM3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                if (!Intrinsics.areEqual(buyCoinVM3.payMethod.getValue(), "wechat_pay")) {
                    RechargeViewModel buyCoinVM4 = this.fragment.vm;
                    if (buyCoinVM4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    buyCoinVM4.payMethod.setValue("wechat_pay");
                }
                return;
            }
            case 2: {
                RechargeViewModel buyCoinVM5 = this.fragment.vm;
                if (buyCoinVM5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                MutableLiveData mutableLiveData = buyCoinVM5.showPayTip;
                Object value = mutableLiveData.getValue();
                // A null showPayTip throws NullPointerException here, so it must hold a Boolean
                // before this click.
                value.getClass();
                mutableLiveData.setValue(Boolean.valueOf(!((Boolean) value).booleanValue()));
                return;
            }
            case 3: {
                // The agreement page is pushed from the enclosing MainFragment, found through the
                // parent fragment manager.
                MainFragment parent = (MainFragment) FragmentFinder.findParentFragment(this.fragment.getParentFragmentManager(),
                        MainFragment.class);
                String title = ResourceUtils.getString2(R.string.user_agreement);
                WebPageFragment webPageFragment = new WebPageFragment();
                Bundle bundle = new Bundle();
                // The page gets its URL, the agreement title string and isSetting true through its
                // arguments bundle.
                bundle.putString("url", ServerAddress.of("https://app.example/protocol/useragreement.html"));
                bundle.putString("title", title);
                bundle.putBoolean("isSetting", true);
                webPageFragment.setArguments(bundle);
                parent.startForResult(webPageFragment);
                return;
            }
            default: {
                RechargeViewModel buyCoinVM6 = this.fragment.vm;
                if (buyCoinVM6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                // Only an explicit false blocks the purchase, showing a toast that asks the user
                // to read and agree to the membership service agreement; a null showPayTip lets it
                // proceed.
                if (Intrinsics.areEqual(buyCoinVM6.showPayTip.getValue(), Boolean.FALSE)) {
                    ToastUtils.showToast(this.fragment.requireActivity(), "请阅读并同意《会员服务协议》");
                    return;
                }
                RechargeViewModel buyCoinVM7 = this.fragment.vm;
                if (buyCoinVM7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                Integer num = (Integer) buyCoinVM7.pageIndex.getValue();
                // A null page index selects item 0.
                int index = num != null ? num.intValue() : 0;
                RechargeViewModel buyCoinVM8 = this.fragment.vm;
                if (buyCoinVM8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                List value2 = (List) buyCoinVM8.coinList.getValue();
                // A missing price list leaves priceListInfo null and ends in a toast asking the
                // user to pick a product; an index past the list's end throws
                // IndexOutOfBoundsException.
                VIPPriceListInfo priceListInfo = value2 == null ? null : (VIPPriceListInfo) value2.get(index);
                if (priceListInfo != null) {
                    RechargeViewModel buyCoinVM9 = this.fragment.vm;
                    if (buyCoinVM9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    String value3 = (String) buyCoinVM9.payMethod.getValue();
                    // A null pay method counts as wechat_pay; only alipay_pay switches the type to
                    // ali_pay.
                    if ((value3 == null ? "wechat_pay" : value3).equals("alipay_pay")) {
                        payType = "ali_pay";
                    }
                    if (payType.equals("ali_pay")) {
                        String orderId = ALIPayUtils.orderId;
                        // Alipay is started with the activity passed twice and a PayResultCallback
                        // built with 0; WeChat gets payType and a PayResultCallback built with 1.
                        ALIPayUtils.startWXPay(this.fragment.requireActivity(), "coin_product",
                                priceListInfo.getId(), this.fragment.requireActivity(),
                                new PayResultCallback(this.fragment, 0));
                    } else {
                        String orderId = WXPayUtils.orderId;
                        WXPayUtils.startWXPay(this.fragment.requireActivity(), payType, "coin_product",
                                priceListInfo.getId(), new PayResultCallback(this.fragment, 1));
                    }
                } else {
                    ToastUtils.showToast(this.fragment.requireActivity(), "请选择产品");
                }
                return;
            }
        }
    }
}
