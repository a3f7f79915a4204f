/*
 * Click listener whose integer kind picks one action, which is run on the stored target after
 * casting it to the type that case expects. Most cases close a dialog, pop a fragment or finish an
 * activity. Kind 3 builds and shows a send dialog, kind 7 toggles an item's detail area, kind 11
 * may post a back event before popping, kind 18 opens an app-store page, and kind 19 stops a
 * video. Any kind without its own case, such as 1, 4, 6, 8 or 12, falls to the default, which
 * casts to BuyListFragment, so a wrong kind/target pair throws ClassCastException only when the
 * view is clicked.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvitec.metis.App;
import com.melvitec.metis.R;
import com.melvitec.metis.databinding.ItemLocalScratchBinding;
import com.melvitec.metis.ui.fragment.BuyListFragment;
import com.melvitec.metis.ui.fragment.WebScratchFragment;
import com.melvitec.metis.widget.dialog.BindPhoneDialog;
import com.melvitec.metis.widget.dialog.DelScratchDialog;
import com.melvitec.metis.widget.dialog.MessageDialog;
import com.melvitec.metis.widget.dialog.RenameDialog;
import com.melvitec.metis.widget.dialog.SaveDialog;
import com.melvitec.metis.widget.dialog.ScratchDetailDialog;
import com.melvitec.metis.widget.dialog.SendCircleDialog;
import com.melvitec.metis.widget.dialog.SwitchUserDialog;
import com.melvitec.metis.widget.dialog.UpdateDialog;

import java.util.ArrayList;
import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the case in onClick and is fixed at construction.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the case for kind casts it to.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: ((me.yokeyword.fragmentation.SupportFragment) target).pop(); return;
            case 2: ((BindPhoneDialog) target).d(); return;
            // Builds a SendCircleDialog on the fragment's host activity, and requireActivity
            // throws IllegalStateException if the fragment is detached. A new popup config (code
            // 3, autoDismiss false, shadow true, destroyOnDismiss true) is stored in a_5 before
            // p() is called.
            case 3: { CircleFragment act = (CircleFragment) target; SendCircleDialog dialog = new SendCircleDialog(act.requireActivity()); PopupConfig config = new PopupConfig(3); Boolean TRUE = Boolean.TRUE; config.autoDismiss = Boolean.FALSE; config.hasShadow = TRUE; config.destroyOnDismiss = true; dialog.a_5 = config; dialog.p(); return; }
            case 5: ((DelScratchDialog) target).d(); return;
            // Toggles the detail area between GONE and VISIBLE. INVISIBLE does not
            // count as gone, so it becomes GONE.
            case 7: { BindingHolder holder = (BindingHolder) target; ItemLocalScratchBinding binding = (ItemLocalScratchBinding) holder.getBinding(); if (binding.cl.getVisibility() == View.GONE) { binding.cl.setVisibility(View.VISIBLE); } else { binding.cl.setVisibility(View.GONE); } return; }
            case 9: ((MessageDialog) target).d(); return;
            case 10: ((BindingActivity) target).finish(); return;
            // The back event is posted only when isSetting is false and the title equals the
            // private-policy or user-agreement string, and the page pops in every case; if
            // isSetting is false, a null title throws here.
            case 11: { WebPageFragment d = (WebPageFragment) target; if (!d.isSetting && (d.title.equals(ResourceUtils.getString2(R.string.private_policy)) || d.title.equals(ResourceUtils.getString2(R.string.user_agreement)))) { LiveEventBus.get("key_back_show_dialog", String.class).post("key_back_show_dialog"); } d.pop(); return; }
            case 13: ((com.lxj.xpopup.core.BasePopupView) target).dismiss(); return;
            case 14: ((RenameDialog) target).d(); return;
            case 15: ((SaveDialog) target).d(); return;
            case 16: ((ScratchDetailDialog) target).d(); return;
            case 17: ((SwitchUserDialog) target).d(); return;
            case 18: {
                UpdateDialog d = (UpdateDialog) target;
                // This is the application context, so each launch below adds
                // FLAG_ACTIVITY_NEW_TASK, which Android requires when startActivity is called
                // outside an activity.
                Context ctx = AppContext.getContext();
                ArrayList<String> resultList = new ArrayList<>();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("market://details?id="));
                List<ResolveInfo> queryList = ctx.getPackageManager().queryIntentActivities(intent, 0);
                if (queryList.size() != 0) {
                    int queryResultSize = queryList.size();
                    for (int queryIndex = 0; queryIndex < queryResultSize; queryIndex++) {
                        String packageName;
                        // A failed lookup gives an empty name, which the check below drops instead
                        // of adding.
                        try {
                            packageName = queryList.get(queryIndex).activityInfo.packageName;
                        } catch (Exception e) {
                            e.printStackTrace();
                            packageName = "";
                        }
                        if (!TextUtils.isEmpty(packageName)) {
                            resultList.add(packageName);
                        }
                    }
                }
                kotlin.Lazy lazyGson = MessageJsonUtils.lazyGson;
                if (!resultList.isEmpty()) {
                    int size = resultList.size();
                    for (int index = 0; index < size; index++) {
                        try {
                            if (resultList.size() <= index || index < 0) {
                                continue;
                            }
                        } catch (Exception e) {
                            continue;
                        }
                        // Brand and channel are read again on each pass; a missing App instance or
                        // an empty channel falls back to "release", which matches none of the
                        // named channels and keeps the default package.
                        String brand = Build.BRAND;
                        App app = App.instance;
                        String channel;
                        if (app == null || TextUtils.isEmpty(channel = ChannelUtil.getChannel(app))) {
                            channel = "release";
                        }
                        // Store package picked from the build channel and the device brand; Tencent's store otherwise
                        String marketPackage = "com.tencent.android.qqdownloader";
                        // The comparisons ignore case. For a named channel, the vendor store
                        // replaces the default only when the device brand differs from that
                        // channel, so channel "oppo" on brand "OPPO" keeps the default.
                        if (StringsKt.equals(channel, "vivo", true)) {
                            if (!StringsKt.equals(brand, "vivo", true)) {
                                marketPackage = "com.bbk.appstore";
                            }
                        } else if (StringsKt.equals(channel, "oppo", true)) {
                            if (!StringsKt.equals(brand, "oppo", true)) {
                                marketPackage = "com.oppo.market";
                            }
                        } else if (StringsKt.equals(channel, "xiaomi", true)) {
                            if (!StringsKt.equals(brand, "xiaomi", true)) {
                                marketPackage = "com.xiaomi.market";
                            }
                        } else if (StringsKt.equals(channel, "meizu", true)) {
                            if (!StringsKt.equals(brand, "meizu", true)) {
                                marketPackage = "com.meizu.mstore";
                            }
                        } else if (StringsKt.equals(channel, "huawei", true)) {
                            if (!StringsKt.equals(brand, "huawei", true)) {
                                marketPackage = "com.huawei.appmarket";
                            }
                        } else {
                            // The result of this comparison is not used, so a "qq" channel keeps
                            // the default package.
                            StringsKt.equals(channel, "qq", true);
                        }
                        // Launches only when this candidate is the chosen store package; for
                        // candidates [A, chosen], index 0 misses and index 1 opens the store and
                        // breaks.
                        if (marketPackage.equals(resultList.get(index))) {
                            String getPackageName = resultList.get(index);
                            try {
                                // Opens the details page for the fixed app id, pinned to the
                                // matched store package, and the break ends the candidate loop.
                                Uri uri = Uri.parse("market://details?id=com.example.drawapp");
                                Intent marketIntent = new Intent("android.intent.action.VIEW", uri);
                                if (!TextUtils.isEmpty(getPackageName)) {
                                    marketIntent.setPackage(getPackageName);
                                }
                                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                ctx.startActivity(marketIntent);
                                break;
                            } catch (Exception e) {
                                Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.example.drawapp");
                                Intent webIntent = new Intent("android.intent.action.VIEW", uri);
                                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ctx.startActivity(webIntent);
                                break;
                            }
                        }
                        // This is reached on the last candidate only when that candidate did not
                        // match, because a match breaks first, so the web page opens when no
                        // installed store is the chosen one.
                        if (index == resultList.size() - 1) {
                            Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.example.drawapp");
                            Intent webIntent = new Intent("android.intent.action.VIEW", uri);
                            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ctx.startActivity(webIntent);
                        }
                    }
                } else {
                    // No activity handles market links, so the web download page opens directly.
                    Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.example.drawapp");
                    Intent webIntent = new Intent("android.intent.action.VIEW", uri);
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(webIntent);
                }
                // Closes the update dialog after whichever page was launched; an exception thrown
                // by a fallback startActivity escapes before this line.
                d.d();
                return;
            }
            case 19: {
                WebScratchFragment fragmentWeb = (WebScratchFragment) target;
                // Stops playback before hiding the video container.
                fragmentWeb.getBinding().videoView.stopPlayback();
                fragmentWeb.getBinding().clVideo.setVisibility(View.GONE);
                return;
            }
            default:
                ((BuyListFragment) target).pop();
                return;
        }
    }
}
