package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.http.beans.BuyListInfo;
import com.melvitec.metis.http.model.BaseModel;
import com.melvitec.metis.ui.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiServices;

/** The order list, opened by the VIP screen's list button, shows the server's orders a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class BuyListFragmentTest extends AppTest {

    @Test
    public void ordersShowPageByPage() throws InterruptedException {
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, "13900001404");
        // 21 unpaid orders, one more than the server's page of 20: the oldest is the only VIP one.
        for (int i = 0; i < 21; i++) {
            String body = i == 0 ? "{\"payWay\":\"wechat_pay\",\"productType\":\"vip_product\",\"productId\":\"vip_year\"}"
                    : "{\"payWay\":\"ali_pay\",\"productType\":\"coin_product\",\"productId\":\"coin_60\"}";
            BaseModel<Object> made = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    ApiServices.api().createRechargeOrder(RequestBody.create(body, MediaType.get("application/json")), cont));
            assertEquals(1001, made.getCode());
        }

        AppDriver.tap(AppDriver.mainFragment(activity).getBinding().rlMy);
        AppDriver.idle(500);
        AppDriver.tap(activity.findViewById(R.id.iv_vip));
        AppDriver.idle(300);
        AppDriver.tap(activity.findViewById(R.id.butlist));
        AppDriver.idle(300);
        BuyListFragment page = activity.findFragment(BuyListFragment.class);
        assertNotNull("order list opens", page);
        // The first page's 20 rows fit the window: its footer shows and asks for the next page.
        AppDriver.waitFor("both pages", () -> page.getEmptyAdapter().getItems().size() == 21);
        BuyListInfo oldest = (BuyListInfo) page.getEmptyAdapter().getItems().get(20);
        assertEquals("\u5e74\u5ea6\u4f1a\u5458", oldest.getDescription());
        assertEquals("unpaid", oldest.getPayStatus());
        assertEquals(2, page.getViewModel().page);
    }
}
