/*
 * Tests the VIP centre and coin purchase pages reached from the My tab against the test server. It
 * checks prices, wallet state and the comment or question lists. Because neither payment app
 * completes, each pay attempt is expected to leave an unpaid order on the server. openVip logs in
 * or reuses an activity, taps an entry on the My tab, and waits until the requested child page of
 * VipFragment is visible. serverOrders reads the caller's orders through the app's own API client,
 * so it sees the orders that the pay buttons created.
 */
package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.databinding.FragmentBuyCoinBinding;
import com.melvitec.metis.databinding.FragmentVipCenterBinding;
import com.melvitec.metis.http.beans.BuyListInfo;
import com.melvitec.metis.http.beans.BuyListRes;
import com.melvitec.metis.http.model.BaseModel;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.util.DataStoreUtils;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiServices;
import unnamed.BuyCoinFragment;
import unnamed.VipCenterFragment;

/** The VIP centre and buying coins: reached from the My tab, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipFragmentTest extends AppTest {

    /** Logs in, opens the My tab and taps one of its VIP entries; answers the page of the VIP screen asked for. */
    private static <T extends Fragment> T openVip(String phone, int entry, Class<T> page) {
        // Each call starts a fresh MainActivity and logs in with the given phone before delegating
        // to the overload that reuses an activity.
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, phone);
        return openVip(activity, entry, page);
    }

    private static <T extends Fragment> T openVip(MainActivity activity, int entry, Class<T> page) {
        // The My tab must be open first, because the entry id is looked up in the activity's view
        // tree.
        AppDriver.tap(AppDriver.mainFragment(activity).getBinding().rlMy);
        AppDriver.idle(500);
        AppDriver.tap(activity.findViewById(entry));
        AppDriver.idle(300);
        VipFragment vip = activity.findFragment(VipFragment.class);
        assertNotNull("VIP screen opens", vip);
        // VipFragment hosts its pages as child fragments, and the wait requires the requested one
        // to be both present and visible.
        AppDriver.waitFor(page.getSimpleName() + " shows", () -> vip.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> page.isInstance(f) && f.isVisible()));
        // findFirst finds a page here because the wait above has already seen one of that type.
        return vip.getChildFragmentManager().getFragments().stream().filter(page::isInstance).map(page::cast)
                .findFirst().get();
    }

    private static int count(RecyclerView list) {
        // This counts the adapter's items rather than laid-out children, so it works before the
        // list has been measured.
        return list.getAdapter().getItemCount();
    }

    /** The caller's orders on the server, newest first. */
    private static List<BuyListInfo> serverOrders() throws InterruptedException {
        // runBlocking makes the suspend order-list call synchronous, and the body sent is the JSON
        // text "1".
        BaseModel<BuyListRes> res = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ApiServices.getApi().getOrderList(RequestBody.create("1", MediaType.get("application/json")), cont));
        return res.getResult().getItems();
    }

    private static String latestCustomToast() {
        // A toast with a custom view carries its text in tv_toast; a toast without a view gives
        // "", so comparisons fail instead of throwing.
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? "" : ((TextView) view.findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void vipCentreShowsServerPricesWalletAndComments() throws InterruptedException {
        VipCenterFragment page = openVip("13900001401", R.id.iv_vip, VipCenterFragment.class);
        FragmentVipCenterBinding b = page.getBinding();
        // Three offers and two comments must both have arrived before the price and tip fields are
        // read.
        AppDriver.waitFor("offers and comments", () -> count(b.rvList) == 3 && count(b.commentList) == 2);
        // The first offer (the stand-in's monthly VIP, 25.0 instead of 30) is chosen.
        assertEquals("\uffe525.0", b.tvValue.getText().toString());
        // The tip's 5.0 is the 30 list price less the 25.0 offer price.
        assertEquals("\u5df2\u7701\uffe55.0", b.tvTip.getText().toString());
        assertEquals("\u5728\u7ebf\u7f16\u8f91", b.tvTitle2.getText().toString());
        // A new account's wallet: no VIP, so no expiry date and no "expired" mark.
        assertEquals("", b.tvVipState.getText().toString());
        assertEquals(View.GONE, b.tvOutOfDate.getVisibility());

        // WeChat Pay (the default) for the second offer: WeChat is not installed, the order stays unpaid.
        b.rvList.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        b.rvList.layout(0, 0, 1000, 1000);
        AppDriver.tap(b.rvList.getChildAt(1));
        AppDriver.idle(100);
        // Selecting the second offer changes the shown price to 68.0.
        assertEquals("\uffe568.0", b.tvValue.getText().toString());
        AppDriver.tap(b.btPay);
        // The payment failure is shown as a custom-view toast, so its text is read through
        // latestCustomToast.
        AppDriver.waitFor("payment answer", () -> ShadowToast.getLatestToast() != null
                && "\u652f\u4ed8\u5931\u8d25".equals(latestCustomToast()));
        List<BuyListInfo> orders = serverOrders();
        assertEquals(1, orders.size());
        // The failed payment still leaves exactly one order, for vip_season, whose status stays
        // unpaid.
        assertEquals("vip_season", orders.get(0).getProductRelationId());
        assertEquals("unpaid", orders.get(0).getPayStatus());
    }

    /** Without a stored comment address (the service list not read yet), both pages open without comments. */
    @Test
    public void pagesOpenWithoutACommentAddress() {
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, "13900001403");
        // The addresses are cleared only after login has stored them, so the blank values replace
        // what login wrote.
        AppDriver.waitFor("service addresses", () -> !DataStoreUtils.readString("coinCommentJson").isEmpty());
        DataStoreUtils.saveSyncString("vipCommentJson", "");
        DataStoreUtils.saveSyncString("coinCommentJson", "");
        FragmentVipCenterBinding vip = openVip(activity, R.id.iv_vip, VipCenterFragment.class).getBinding();
        AppDriver.waitFor("offers", () -> count(vip.rvList) == 3);
        assertEquals(0, count(vip.commentList));
        // The VIP screen is closed before it is reopened from the coin entry, so findFragment
        // returns the new screen.
        AppDriver.tap(activity.findFragment(VipFragment.class).getBinding().ivBack);
        AppDriver.idle(300);
        FragmentBuyCoinBinding coin = openVip(activity, R.id.recharge_coin_tips, BuyCoinFragment.class).getBinding();
        // The coin packs still load without an address; only the question list stays empty.
        AppDriver.waitFor("coin packs", () -> count(coin.rvList) == 3);
        assertEquals(0, count(coin.explainList));
    }

    @Test
    public void coinPurchaseNeedsAgreementThenLeavesOrderUnpaid() throws InterruptedException {
        // This test uses its own phone, so the server's order list starts empty for this account.
        BuyCoinFragment page = openVip("13900001402", R.id.recharge_coin_tips, BuyCoinFragment.class);
        FragmentBuyCoinBinding b = page.getBinding();
        AppDriver.waitFor("coin packs and questions", () -> count(b.rvList) == 3 && count(b.explainList) == 3);
        b.rvList.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        b.rvList.layout(0, 0, 1000, 1000);
        // The same measure and layout step as in the VIP test is needed before the second pack can
        // be tapped; its price is 28.0.
        AppDriver.tap(b.rvList.getChildAt(1));
        AppDriver.idle(100);
        assertEquals("\uffe528.0", b.tvValue.getText().toString());

        // The agreement is withdrawn: paying is refused and no order is made.
        AppDriver.tap(b.llAgree);
        AppDriver.tap(b.btPay);
        AppDriver.idle(500);
        // This refusal is a plain-text toast, unlike the custom-view payment toasts.
        assertEquals("\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u300a\u4f1a\u5458\u670d\u52a1\u534f\u8bae\u300b", ShadowToast.getTextOfLatestToast());
        assertTrue(serverOrders().isEmpty());

        // Accepted again: WeChat Pay makes a WeChat order; WeChat is not installed, so it fails.
        AppDriver.tap(b.llAgree);
        AppDriver.tap(b.btPay);
        // The WeChat order is created before the payment fails, which is why the list later holds
        // two orders.
        AppDriver.waitFor("WeChat answer", () -> "\u652f\u4ed8\u5931\u8d25".equals(ShadowToast.getTextOfLatestToast()));
        // Alipay: an Alipay order; the stand-in answers unpaid and the code shows nothing for that.
        AppDriver.tap(b.tvAliPay);
        AppDriver.tap(b.btPay);
        // InterruptedException is rethrown as an AssertionError rather than treated as "not yet",
        // so an interrupt ends the wait at once.
        AppDriver.waitFor("Alipay order", () -> {
            try {
                return serverOrders().size() == 2;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        List<BuyListInfo> orders = serverOrders();
        // Orders come newest first: index 0 is the Alipay order with orderStr, and index 1 is the
        // earlier WeChat order with prepay_id.
        assertTrue(orders.get(0).getPrePayExtra().contains("orderStr"));
        assertTrue(orders.get(1).getPrePayExtra().contains("prepay_id"));
        // Both orders are for the chosen coin_300 pack and both remain unpaid.
        for (BuyListInfo order : orders) {
            assertEquals("coin_300", order.getProductRelationId());
            assertEquals("unpaid", order.getPayStatus());
        }
    }
}
