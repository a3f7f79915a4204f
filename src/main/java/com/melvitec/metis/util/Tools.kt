/*
 * Holds shared UI helpers: dp-to-pixel conversion, a WeChat install check, and openBannerByType,
 * which picks an action from a Banner's linkType. For most types, linkExtra is parsed as JSON to
 * get that type's settings, with empty-string defaults when keys are missing or parsing fails. The
 * action then launches a WeChat mini program, pushes a fragment through MainFragment.start, opens
 * the system browser, or shares through WXPayUtils. An outer catch logs any remaining exception,
 * so a bad banner does nothing instead of crashing the caller.
 */
package com.melvitec.metis.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.melvitec.metis.http.beans.Banner
import com.melvitec.metis.ui.MainActivity
import com.melvitec.metis.ui.fragment.MainFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject
import android.app.Activity
import unnamed.ArtworkPageFragment
import unnamed.ToastUtils
import unnamed.WebPageFragment

object Tools {
    const val DEFAULT_VALUE = 0
    /**
     * Created when Tools is first used; because it is bound to the main looper, anything posted to
     * it runs on the UI thread.
     */
    val handle: Handler = Handler(Looper.getMainLooper())

    fun dpToPx(dp: Float): Int {
        // Uses the system display density rather than a Context's, so no Context is needed; e.g.
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        val density = Resources.getSystem().getDisplayMetrics().density
        // Adding 0.5 before toInt truncates turns the truncation into rounding to the nearest
        // pixel for positive values.
        return (dp * density + 0.5f).toInt()
    }

    /** 检测微信是否安装 */
    fun isWeChatInstalled(context: Context): Boolean {
        return try {
            val packageManager = context.packageManager
            // getPackageInfo throws NameNotFoundException when the package is absent, so false
            // comes from the catch below.
            val packageInfo = packageManager.getPackageInfo("com.tencent.mm", 0)
            packageInfo != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** 根据 link_type 打开 Banner */
    fun openBannerByType(banner: Banner, context: Activity) {
        try {
            // Types not listed here fall through to the empty else branch and do nothing.
            when (banner.linkType) {
                "mini_program" -> {
                    // 小程序
                    var originalID = ""
                    var path = ""
                    // A missing key leaves its value empty; malformed JSON is printed, and both
                    // values stay empty.
                    try {
                        if (!TextUtils.isEmpty(banner.linkExtra)) {
                            val extra = JSONObject(banner.linkExtra)
                            originalID = if (extra.has("originalID")) {
                                extra.getString("originalID")
                            } else {
                                ""
                            }
                            path = if (extra.has("path")) {
                                extra.getString("path")
                            } else {
                                ""
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    
                    Log.e("MiniProgram", "originalID: $originalID, path: $path, wechatInstalled: ${isWeChatInstalled(context)}")
                    // An empty originalID skips the launch silently, with no toast.
                    if (originalID.length > 0) {
                        if (isWeChatInstalled(context)) {
                            // The app id is registered on a fresh API instance each time, before
                            // sendReq.
                            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
                            api.registerApp("YOUR_WECHAT_APP_ID")
                            val launchReq = WXLaunchMiniProgram.Req()
                            launchReq.userName = originalID // 小程序原始ID
                            launchReq.path = path           // 跳转的path
                            launchReq.miniprogramType = 0 // 正式版
                            api.sendReq(launchReq)
                        } else {
                            ToastUtils.show(context, "未安装微信")
                        }
                    }
                }
                "h5_inner" -> {
                    // 内嵌 h5
                    var url = banner.bannerUrl
                    // The URL defaults to bannerUrl; a "url" key in linkExtra overrides it.
                    try {
                        if (!TextUtils.isEmpty(banner.linkExtra)) {
                            val extra = JSONObject(banner.linkExtra)
                            if (extra.has("url")) url = extra.getString("url")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // 启动内置 webview fragment
                    val activity = context
                    // Only MainActivity is used to find MainFragment here; any other Activity is
                    // logged and nothing opens.
                    if (activity is MainActivity) {
                        // If findFragment gives something that cannot be cast, the exception goes
                        // to the outer catch.
                        val mainFrag = activity.findFragment(MainFragment::class.java) as MainFragment
                        val webFragment = WebPageFragment()
                        val args = Bundle().apply {
                            putString("url", url)
                            putString("title", "")
                            putBoolean("isSetting", false)
                        }
                        webFragment.arguments = args
                        mainFrag.start(webFragment)
                    } else {
                        Log.e("openBannerByType", "context is not MainActivity: ${context.javaClass.name}")
                    }
                }
                "h5_out" -> {
                    // 外部使用浏览器打开h5
                    val url = banner.bannerUrl
                    // A URL that no installed app can handle raises ActivityNotFoundException,
                    // which shows a toast instead of crashing.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtils.show(context, "没有可用的浏览器")
                    }
                }
                "wechat_friend" -> {
                    // 分享微信好友
                    var webpageUrl = ""
                    // Title and description may stay empty; only webpageUrl decides whether a
                    // share happens.
                    var title = ""
                    var descr = ""
                    try {
                        if (!TextUtils.isEmpty(banner.linkExtra)) {
                            val extra = JSONObject(banner.linkExtra)
                            title = if (extra.has("title")) extra.getString("title") else ""
                            descr = if (extra.has("descr")) extra.getString("descr") else ""
                            webpageUrl = if (extra.has("webpageUrl")) extra.getString("webpageUrl") else ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (webpageUrl.length > 0) {
                        WXPayUtils.shareTextToWeChat(context, title, descr, webpageUrl, null)
                    }
                }
                "moments" -> {
                    // 分享朋友圈
                    var webpageUrl = ""
                    // Same parsing as wechat_friend, but the share goes to the timeline instead of
                    // a single friend.
                    var title = ""
                    var descr = ""
                    try {
                        if (!TextUtils.isEmpty(banner.linkExtra)) {
                            val extra = JSONObject(banner.linkExtra)
                            title = if (extra.has("title")) extra.getString("title") else ""
                            descr = if (extra.has("descr")) extra.getString("descr") else ""
                            webpageUrl = if (extra.has("webpageUrl")) extra.getString("webpageUrl") else ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (webpageUrl.length > 0) {
                        WXPayUtils.shareTextToWeChatTimeline(context, title, descr, webpageUrl, null)
                    }
                }
                "artwork_page" -> {
                    // 跳转到指定idArtwork的作品页
                    val activity = context as MainActivity
                    val mainFrag = activity.findFragment(MainFragment::class.java) as MainFragment
                    // bannerUrl is passed straight to ArtworkPageFragment.newInstance as its
                    // argument.
                    val artFragment = ArtworkPageFragment.newInstance(banner.bannerUrl)
                    mainFrag.start(artFragment)
                }
                else -> {
                    // 其他类型可扩展
                }
            }
        } catch (e: Exception) {
            // This also catches failures from the casts, fragment lookups and SDK calls in every
            // branch, and logs only the message.
            e.printStackTrace()
            Log.e("openBannerByType", "Exception: ${e.message}")
        }
    }
}
