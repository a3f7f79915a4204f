/*
 * Tests the coin ledger screen. descriptions() flattens the ledger adapter's items into one
 * string, so a whole list is checked with a single comparison. The first test logs in a new phone
 * number and buys material m2 through the API. It then opens the ledger from the first page's coin
 * count and checks the wallet total, both entries, and the spending and income filters. The second
 * test opens the ledger from the My tab and checks only the untouched wallet.
 */
package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.http.beans.CoinInfo;
import com.melvitec.metis.http.model.BaseModel;
import com.melvitec.metis.ui.MainActivity;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiServices;

/** The coin ledger, opened from the first page's coin count, shows the wallet and the server's ledger by direction. */
@RunWith(RobolectricTestRunner.class)
public class CoinFragmentTest extends AppTest {

    /**
     * Each entry becomes direction, amount and description, each followed by a semicolon, as in
     * "out 20 …;in 50 …;"; an empty ledger gives an empty string.
     */
    private static String descriptions(CoinFragment page) {
        StringBuilder text = new StringBuilder();
        for (Object item : page.loadMoreAdapter.getItems()) {
            CoinInfo entry = (CoinInfo) item;
            text.append(entry.getDirection()).append(' ').append(entry.getAmount()).append(' ').append(entry.getDescription()).append(';');
        }
        return text.toString();
    }

    @Test
    public void ledgerShowsGiftAndMaterialSpentByDirection() throws InterruptedException {
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, "13900001403");
        // Coins spent on a material (the space ship, 20 coins) go into the server's ledger.
        BaseModel<Object> bought = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ApiServices.service().subscribeMaterial(RequestBody.create("{\"materialId\":\"m2\"}", MediaType.get("application/json")), cont));
        // runBlocking above makes the purchase finish on the test thread, so the ledger already
        // holds the spending entry when the page opens.
        assertEquals(1001, bought.getCode());

        // The first page is fetched by the tag MainFragment's child manager gives it, which is its
        // class name.
        FirstPageFragment first = (FirstPageFragment) AppDriver.mainFragment(activity).getChildFragmentManager()
                .findFragmentByTag(FirstPageFragment.class.getName());
        AppDriver.tap(first.getBinding().tvCoinValue);
        AppDriver.idle(300);
        CoinFragment page = activity.findFragment(CoinFragment.class);
        assertNotNull("coin ledger opens", page);
        // Wallet and ledger load separately, so both are waited for together: 50 coming in less 20
        // spent leaves 30.
        AppDriver.waitFor("wallet and ledger", () -> page.getBinding().tvTotalCoin.getText().toString().equals("30")
                && page.loadMoreAdapter.getItems().size() == 2);
        // The spending entry comes before the older registration gift, so the newest entry is
        // listed first.
        assertEquals("out 20 \u8d2d\u4e70\u7d20\u6750\uff1a\u592a\u7a7a\u98de\u8239;in 50 \u65b0\u7528\u6237\u6ce8\u518c\u8d60\u9001;", descriptions(page));

        AppDriver.tap(page.getBinding().tvRight);
        AppDriver.waitFor("spending only", () -> page.loadMoreAdapter.getItems().size() == 1);
        assertEquals("out 20 \u8d2d\u4e70\u7d20\u6750\uff1a\u592a\u7a7a\u98de\u8239;", descriptions(page));
        AppDriver.tap(page.getBinding().tvLeft);
        // Waiting on the prefix, not the size, because both filtered lists hold one entry, so a
        // size of 1 cannot show that the filter changed.
        AppDriver.waitFor("income only", () -> descriptions(page).startsWith("in "));
        assertEquals("in 50 \u65b0\u7528\u6237\u6ce8\u518c\u8d60\u9001;", descriptions(page));
    }

    /** The My tab's coin count opens the ledger too. */
    @Test
    public void myCoinCountOpensTheLedger() {
        MainActivity activity = AppDriver.startMain();
        AppDriver.login(activity, "13900001404");
        AppDriver.tap(AppDriver.mainFragment(activity).getBinding().rlMy);
        AppDriver.idle(500);
        AppDriver.tap(ScratchDetailFlowTest.my(activity).getBinding().tvBearCoin);
        AppDriver.idle(300);
        CoinFragment page = activity.findFragment(CoinFragment.class);
        assertNotNull("coin ledger opens", page);
        // A new user who has bought nothing still holds the full 50.
        AppDriver.waitFor("wallet", () -> page.getBinding().tvTotalCoin.getText().toString().equals("50"));
    }
}
