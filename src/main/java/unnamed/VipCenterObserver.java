/*
 * Handles value updates for a VIP center screen, with one behaviour per mode fixed at
 * construction, and every branch returns Unit. Depending on the mode, it pushes a selected index
 * into the RechargeViewModel or hands a list to the offer or comment adapter. Other modes render
 * the wallet's VIP expiry, restyle the two payment options, show the price and saving of the
 * selected offer, or swap the ivAgree image. The value's type must match the mode, since each
 * branch casts it without checking.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.widget.TextView;

import com.melvitec.metis.R;
import com.melvitec.metis.http.beans.VIPPriceListInfo;
import com.melvitec.metis.http.beans.Wallet;
import com.melvitec.metis.ui.viewmodel.RechargeViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class VipCenterObserver implements Function1 {

    /**
     * Values 0 to 5 select the branches below; any other value falls to the default branch and
     * must then be a Boolean.
     */
    public final int mode;
    public final VipCenterFragment fragment;

    public VipCenterObserver(VipCenterFragment vipCenterFragment, int i) {
        this.mode = i;
        this.fragment = vipCenterFragment;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object value) {
        Double noSaving = null;
        VipCenterFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                Integer integer = (Integer) value;
                RechargeViewModel vm = fragment.vm;
                vm.selectedIndex.setValue(integer);
                return Unit.INSTANCE;
            }
            case 1: {
                // Mode 1 takes a list for the VIP offer adapter. It is dropped if that adapter does
                // not exist yet.
                List list = (List) value;
                VipAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.setVipList(list);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Wallet wallet = (Wallet) value;
                // VIP status is the int 1; any other value counts as not VIP, which clears the
                // state text and hides tvOutOfDate.
                if (wallet.isVip() == 1) {
                    // Expiry is compared with the current wall clock in epoch milliseconds, and an
                    // expiry equal to now counts as expired. Both branches format the same date in
                    // the device locale and differ only in the appended suffix and in
                    // tvOutOfDate's visibility.
                    if (wallet.getVipExpireTime() > System.currentTimeMillis()) {
                        TextView tvVipState = fragment.getBinding().tvVipState;
                        long vipExpireTime = wallet.getVipExpireTime();
                        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                .format(new Date(vipExpireTime));
                        tvVipState.setText(date.concat(" \u5230\u671f"));
                        fragment.getBinding().tvOutOfDate.setVisibility(View.GONE);
                    } else {
                        TextView tvVipState = fragment.getBinding().tvVipState;
                        long vipExpireTime = wallet.getVipExpireTime();
                        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                .format(new Date(vipExpireTime));
                        tvVipState.setText(date.concat(" \u5df2\u8fc7\u671f"));
                        fragment.getBinding().tvOutOfDate.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.getBinding().tvVipState.setText("");
                    fragment.getBinding().tvOutOfDate.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Mode 3 is the same as mode 1, but for the comment adapter.
                List list = (List) value;
                CommentAdapter adapter = fragment.commentAdapter;
                if (adapter != null) {
                    adapter.setItems(list);
                }
                return Unit.INSTANCE;
            }
            case 4:
                // Only an exact match selects the tvWechatPay styling; any other string, null
                // included, selects tvAliPay, so one of the two options is always highlighted.
                if (Intrinsics.areEqual((String) value, "wechat_pay")) {
                    TextView tvWechatPay = fragment.getBinding().tvWechatPay;
                    tvWechatPay.setTextColor(ResourceUtils.getColor(R.color.color_FFF7752A));
                    fragment.getBinding().tvWechatPay.h(ResourceUtils.getColor(R.color.color_19FF8D1A));
                    fragment.getBinding().tvWechatPay.i(ResourceUtils.getColor(R.color.color_FFF7752A));
                    TextView tvAliPay = fragment.getBinding().tvAliPay;
                    tvAliPay.setTextColor(ResourceUtils.getColor(R.color.black));
                    fragment.getBinding().tvAliPay.h(ResourceUtils.getColor(R.color.color_F7));
                    fragment.getBinding().tvAliPay.i(ResourceUtils.getColor(R.color.color_DE));
                } else {
                    TextView tvAliPay = fragment.getBinding().tvAliPay;
                    tvAliPay.setTextColor(ResourceUtils.getColor(R.color.color_FFF7752A));
                    fragment.getBinding().tvAliPay.h(ResourceUtils.getColor(R.color.color_19FF8D1A));
                    fragment.getBinding().tvAliPay.i(ResourceUtils.getColor(R.color.color_FFF7752A));
                    TextView tvWechatPay = fragment.getBinding().tvWechatPay;
                    tvWechatPay.setTextColor(ResourceUtils.getColor(R.color.black));
                    fragment.getBinding().tvWechatPay.h(ResourceUtils.getColor(R.color.color_F7));
                    fragment.getBinding().tvWechatPay.i(ResourceUtils.getColor(R.color.color_DE));
                }
                return Unit.INSTANCE;
            case 5: {
                Integer integer = (Integer) value;
                RechargeViewModel vm = fragment.vm;
                // get unboxes the Integer, so a null index throws. A null list leaves info null
                // instead of throwing, but an index outside the list still throws.
                List prices = (List) vm.vipList.getValue();
                VIPPriceListInfo info;
                if (prices != null) {
                    info = (VIPPriceListInfo) prices.get(integer);
                } else {
                    info = null;
                }
                fragment.getBinding().tvValue
                        .setText("\uffe5" + String.valueOf(info != null ? Double.valueOf(info.getPrice()) : null));
                fragment.getBinding().tvTip
                        .setText("\u5df2\u7701\uffe5"
                        + (info != null ? Double.valueOf(info.getOriginalPrice() - info.getPrice()) : noSaving));
                return Unit.INSTANCE;
            }
            default:
                // Unboxing means that a null value throws NullPointerException before either image
                // is set.
                if ((Boolean) value) {
                    fragment.getBinding().ivAgree.setImageResource(R.drawable.ic_agree_sel);
                } else {
                    fragment.getBinding().ivAgree.setImageResource(R.drawable.ic_unselect_protocol);
                }
                return Unit.INSTANCE;
        }
    }
}
