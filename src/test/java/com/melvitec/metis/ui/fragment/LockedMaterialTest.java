/*
 * Drives the editor's locked-material handling through JSON messages posted as the web page.
 * click() builds a CLICK_LOCKED_MATERIAL message, and wallet() reads the wallet the login view
 * model holds. In the first test, a VIP-only material sends nothing back and opens the VIP page. A
 * pay material then goes through the purchase dialog, the server charges the coins, the wallet is
 * reread, and IS_LOCKED_MATERIAL is sent back to the page. In the second test, buying m2 first
 * leaves too few coins, so the server refuses the next purchase and nothing reaches the page.
 */
package com.melvitec.metis.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.melvitec.metis.App;
import com.melvitec.metis.AppDriver;
import com.melvitec.metis.AppTest;
import com.melvitec.metis.R;
import com.melvitec.metis.http.beans.Wallet;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.ui.viewmodel.LoginViewModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A locked VIP material stays locked for a user without VIP (the VIP page opens); a paid one
 * is bought with the wallet's coins through the server, the wallet is read again and the page is
 * told that the material is unlocked.
 */
@RunWith(RobolectricTestRunner.class)
public class LockedMaterialTest extends AppTest {

    /** CLICK_LOCKED_MATERIAL as the page sends it for a material of the stand-in's seed. */
    static String click(String id, String title, String subscribeMode, String priceMode, int coin, int vipCoin) throws Exception {
        // subscribeMode and priceMode pick the path: the tests use vip with free and normal with
        // pay, and coin and vipCoin give the two prices.
        JSONObject material = new JSONObject().put("id", id).put("title", title).put("materialType", "sprite")
                .put("subscribeMode", subscribeMode).put("priceMode", priceMode).put("coin", coin).put("vipCoin", vipCoin);
        JSONObject data = new JSONObject().put("materialId", id).put("material", material).put("attachmentInfo", new JSONArray());
        // The message is an envelope of key and data, sent as a JSON string, which
        // WebScratchFlowTest.post delivers to the editor.
        return new JSONObject().put("key", "CLICK_LOCKED_MATERIAL").put("data", data).toString();
    }

    static Wallet wallet(LoginViewModel vm) {
        // Null until getWallet's result has arrived, which the waitFor below relies on.
        return (Wallet) vm.classList.getValue();
    }

    @Test
    public void vipMaterialStaysLockedAndPaidOneIsBoughtWithCoins() throws Exception {
        MainActivity activity = AppDriver.startMain();
        ScratchSaveFlowTest.loginWithChild(activity, "13900001202");
        // Scoped to the App instance rather than the activity, so the view model outlives the
        // editor fragment.
        LoginViewModel vm = new ViewModelProvider(App.instance, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
                .get(LoginViewModel.class);
        vm.getWallet();
        AppDriver.waitFor("wallet read", () -> wallet(vm) != null);
        // Taken before buying, so the later check can expect exactly 20 fewer.
        int coins = wallet(vm).getCoin();
        assertTrue("the new user's coins buy the material", coins >= 20);

        WebScratchFragment editor = WebScratchFlowTest.openEditor(activity, R.id.tv_empty);
        // Each test posts this before any material click.
        WebScratchFlowTest.post(editor, "{\"key\":\"PROJECT_INIT_SUCCESS\"}");

        // post returns the messages sent back to the page while handling this one; empty means no
        // unlock message.
        List<JSONObject> sent = WebScratchFlowTest.post(editor, click("m3", "海底世界", "vip", "free", 0, 0));
        assertTrue("nothing unlocked", sent.isEmpty());
        AppDriver.idle(300);
        assertNotNull("VIP page opened", activity.findFragment(VipFragment.class));
        // Closing the VIP page returns to the editor for the next click.
        activity.findFragment(VipFragment.class).pop();
        AppDriver.idle(300);

        WebScratchFlowTest.post(editor, click("m2", "太空飞船", "normal", "pay", 20, 10));
        AppDriver.idle(300);
        AppDriver.click(activity, R.id.tv_confirm_buy);
        // The coin price 20 is charged, not the vipCoin 10, for a user without VIP.
        AppDriver.waitFor("wallet read again", () -> wallet(vm).getCoin() == coins - 20);
        JSONObject unlocked = WebScratchFlowTest.lastSent(editor);
        assertEquals("IS_LOCKED_MATERIAL", unlocked.getString("key"));
        assertEquals("m2", unlocked.getJSONObject("data").getString("materialId"));
        // isLocked is compared as the string "1".
        assertEquals("1", unlocked.getJSONObject("data").getString("isLocked"));
        assertNull("dialog closed", activity.findViewById(R.id.tv_confirm_buy));
    }

    /** A purchase the server refuses (30 coins left for a 40-coin material) shows why and unlocks nothing. */
    @Test
    public void refusedPurchaseShowsWhyAndStaysLocked() throws Exception {
        MainActivity activity = AppDriver.startMain();
        ScratchSaveFlowTest.loginWithChild(activity, "13900001203");
        // Buys m2 directly through the API before the editor opens, leaving too few coins for the
        // 40-coin material.
        ScratchSaveFlowTest.api("api/material/subscribe", "{\"materialId\":\"m2\"}");
        WebScratchFragment editor = WebScratchFlowTest.openEditor(activity, R.id.tv_empty);
        WebScratchFlowTest.post(editor, "{\"key\":\"PROJECT_INIT_SUCCESS\"}");
        WebScratchFlowTest.post(editor, click("m4", "恐龙乐队", "normal", "pay", 40, 25));
        AppDriver.idle(300);
        // A snapshot of the editor web view's last JavaScript; if it is unchanged later, no
        // message reached the page.
        String before = WebScratchFlowTest.web(editor).getLastEvaluatedJavascript();
        AppDriver.click(activity, R.id.tv_confirm_buy);
        // The toast must show the server's message exactly.
        AppDriver.waitFor("the server's message", () -> "创作币不足（需要 40，余额 30）".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.idle(300);
        // The dialog stays open after the refusal, so the user can still see it.
        assertNotNull("dialog stays", activity.findViewById(R.id.tv_confirm_buy));
        assertEquals("nothing unlocked", before, WebScratchFlowTest.web(editor).getLastEvaluatedJavascript());
    }
}
