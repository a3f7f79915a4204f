/*
 * Dispatches clicks on the main screen's tab bar and extra buttons by action code. Codes 0, 1 and
 * 4, and any other value, switch to the location, tutorial, my or first-page child fragment.
 * Before switching, if a different fragment is current, the chosen tab shows both of its
 * background images and hides its label, while the other three tabs hide their images and show
 * their labels. Code 2 calls WXPayUtils.startWXPay and also starts an Alipay order through
 * PayOrToastTask. Code 3 sends a plain text message to a WeChat chat.
 */
package unnamed

import android.view.View
import com.melvitec.metis.ui.fragment.MainFragment
import com.melvitec.metis.util.WXPayUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.jvm.internal.Ref

class MainTabClickListener(
    val fragment: MainFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The bar is updated only when a fragment is current and it is not the target, but
                // switchFragment still runs when currentFragment is null. Labels use INVISIBLE,
                // not GONE, so they keep their layout space and the bar does not shift.
                if (fragment.currentFragment != null && fragment.currentFragment != fragment.locationFragment) {
                    with(fragment.binding) {
                        ivCircleBg.visibility = View.VISIBLE
                        ivSelectCircleBg.visibility = View.VISIBLE
                        tvCircle.visibility = View.INVISIBLE
                        ivTutorialBg.visibility = View.INVISIBLE
                        ivSelectTutorialBg.visibility = View.INVISIBLE
                        tvTutorial.visibility = View.VISIBLE
                        ivFirstBg.visibility = View.INVISIBLE
                        ivSelectFirstBg.visibility = View.INVISIBLE
                        tvFirstPage.visibility = View.VISIBLE
                        ivMyBg.visibility = View.INVISIBLE
                        ivSelectMyBg.visibility = View.INVISIBLE
                        tvMy.visibility = View.VISIBLE
                    }
                }
                // The !! throws if locationFragment has not been created yet. The same holds for
                // the other tabs below.
                fragment.switchFragment(fragment.locationFragment!!)
            }

            1 -> {
                // Same pattern as code 0, with the tutorial tab selected.
                if (fragment.currentFragment != null && fragment.currentFragment != fragment.tutorialFragment) {
                    with(fragment.binding) {
                        ivTutorialBg.visibility = View.VISIBLE
                        ivSelectTutorialBg.visibility = View.VISIBLE
                        tvTutorial.visibility = View.INVISIBLE
                        ivCircleBg.visibility = View.INVISIBLE
                        ivSelectCircleBg.visibility = View.INVISIBLE
                        tvCircle.visibility = View.VISIBLE
                        ivFirstBg.visibility = View.INVISIBLE
                        ivSelectFirstBg.visibility = View.INVISIBLE
                        tvFirstPage.visibility = View.VISIBLE
                        ivMyBg.visibility = View.INVISIBLE
                        ivSelectMyBg.visibility = View.INVISIBLE
                        tvMy.visibility = View.VISIBLE
                    }
                }
                fragment.switchFragment(fragment.tutorialFragment!!)
            }

            2 -> {
                // DispatchFunction with code 1 on this fragment is passed as the final argument.
                WXPayUtils.startWXPay(
                    fragment.requireActivity(),
                    "apple_pay",
                    "coin_product",
                    "coin_1_code",
                    DispatchFunction(1, fragment)
                )

                // Builds the order string as key=value pairs joined by &. currentTimeMillis is
                // read separately for out_trade_no and timestamp, so each click gives a different
                // order number, and the two values may differ by a millisecond.
                val payInfo = "app_id=YOUR_APP_ID&" +
                        "biz_content={\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"total_amount\":\"0.01\",\"subject\":\"测试商品\",\"body\":\"商品描述\",\"out_trade_no\":\"" +
                        System.currentTimeMillis() +
                        "\"}&" +
                        "charset=utf-8&" +
                        "method=alipay.trade.app.pay&" +
                        "sign_type=RSA2&" +
                        "timestamp=" + System.currentTimeMillis() +
                        "&version=1.0&" +
                        "sign=YOUR_SIGN"

// 支付宝支付
                TaskThread(PayOrToastTask(fragment, 0, Ref.ObjectRef<String>().apply {
                    // The string is wrapped in a Ref.ObjectRef because PayOrToastTask takes
                    // untyped arguments and casts secondary back to Ref.ObjectRef<String> for code
                    // 0. The payV2 call then runs inside the task started through TaskThread, not
                    // in this click handler.
                    element = payInfo
                })).start()
            }

            3 -> {
                // The third argument, false, turns off signature checking. A new API object is
                // created on every click.
                val iwxApi: IWXAPI = WXAPIFactory.createWXAPI(
                    fragment.requireContext(),
                    "YOUR_WX_APP_ID",
                    false
                )
                // 创建一个WXTextObject对象
                val textObj = WXTextObject().apply {
                    text = "text"
                }

// 创建WXMediaMessage对象
                val msg = WXMediaMessage().apply {
                    // The text object is the message body that gets sent. title, description and
                    // mediaTagName are set on the wrapper.
                    mediaObject = textObj
                    title = "Will be ignored"
                    description = "text"
                    mediaTagName = "我是mediaTagName啊"
                }

// 创建SendMessageToWX.Req对象
                val req = SendMessageToWX.Req().apply {
                    // The transaction id gets a timestamp suffix, so each request carries a
                    // different id.
                    transaction = "text" + System.currentTimeMillis().toString()
                    message = msg
                    // WXSceneSession targets a chat session.
                    scene =
                        SendMessageToWX.Req.WXSceneSession
                }

// 发送请求
                iwxApi.sendReq(req)
            }

            4 -> {
                // Same pattern as code 0, with the my tab selected.
                if (fragment.currentFragment != null && fragment.currentFragment != fragment.myFragment) {
                    with(fragment.binding) {
                        ivMyBg.visibility = View.VISIBLE
                        ivSelectMyBg.visibility = View.VISIBLE
                        tvMy.visibility = View.INVISIBLE
                        ivFirstBg.visibility = View.INVISIBLE
                        ivSelectFirstBg.visibility = View.INVISIBLE
                        tvFirstPage.visibility = View.VISIBLE
                        ivCircleBg.visibility = View.INVISIBLE
                        ivSelectCircleBg.visibility = View.INVISIBLE
                        tvCircle.visibility = View.VISIBLE
                        ivTutorialBg.visibility = View.INVISIBLE
                        ivSelectTutorialBg.visibility = View.INVISIBLE
                        tvTutorial.visibility = View.VISIBLE
                    }
                }
                fragment.switchFragment(fragment.myFragment!!)
            }

            else -> {
                // Any code not matched above, including negative ones, selects the first page.
                if (fragment.currentFragment != null && fragment.currentFragment != fragment.firstPageFragment) {
                    with(fragment.binding) {
                        ivFirstBg.visibility = View.VISIBLE
                        ivSelectFirstBg.visibility = View.VISIBLE
                        tvFirstPage.visibility = View.INVISIBLE
                        ivTutorialBg.visibility = View.INVISIBLE
                        ivSelectTutorialBg.visibility = View.INVISIBLE
                        tvTutorial.visibility = View.VISIBLE
                        ivCircleBg.visibility = View.INVISIBLE
                        ivSelectCircleBg.visibility = View.INVISIBLE
                        tvCircle.visibility = View.VISIBLE
                        ivMyBg.visibility = View.INVISIBLE
                        ivSelectMyBg.visibility = View.INVISIBLE
                        tvMy.visibility = View.VISIBLE
                    }
                }

                fragment.switchFragment(fragment.firstPageFragment!!)
            }
        }
    }
}
