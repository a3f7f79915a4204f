/*
 * Dispatches a click on an activity task to the action matching the task id. The two share cases
 * read share settings from the task, fall back to the task name and description when title or
 * description is null, and send the share through WXPayUtils with an ActivityActionCallback tied
 * to the fragment and task. The check-in case runs the fragment model's checkin request, while the
 * navigation cases report the click and then open a screen through the MainFragment found in the
 * parent fragment manager. Any unknown id shows a toast naming the task and still reports the
 * click.
 */
package com.melvitec.metis.ui.fragment;

import android.content.Context;
import android.util.Log;

import com.melvitec.metis.http.beans.ShareFriendConfig;
import com.melvitec.metis.http.beans.ShareMomentConfig;
import com.melvitec.metis.http.beans.activityInfo;
import com.melvitec.metis.util.WXPayUtils;

import unnamed.ActivityActionCallback;
import unnamed.ActivityFragment;
import unnamed.ClickAction;
import unnamed.SignInCallback;
import unnamed.FragmentFinder;
import unnamed.ArgsBundle;
import unnamed.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles a task click by branching on the task id; the second argument is ignored and the result
 * is always Unit.INSTANCE.
 */
public final class ActivityClickHandler implements Function2 {
    public final ActivityFragment fragment;

    public ActivityClickHandler(ActivityFragment activityFragment) {
        this.fragment = activityFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an activityInfo, or the cast throws.
        final activityInfo task = (activityInfo) obj;
        Log.e("-------", "initView: " + task);
        // i stays 0, so every ClickAction built below has kind 0.
        int i = 0;
        switch (task.getId()) {
            case "share_friend_activity":
                ShareFriendConfig shareConfig = task.getShareFriendConfig();
                // A missing config, a null URL or an empty URL stops the share and shows a toast
                // only; nothing is reported.
                if (shareConfig == null || shareConfig.getWebpageUrl() == null || shareConfig.getWebpageUrl().length() == 0) {
                    ToastUtil.show("分享链接无效");
                    break;
                } else {
                    String orderId = WXPayUtils.orderId;
                    Context context = this.fragment.requireContext();
                    String title = shareConfig.getTitle();
                    // A null share title falls back to the task name; the description falls back
                    // to the task description in the same way.
                    String title2 = title == null ? task.getTaskName() : title;
                    String descr = shareConfig.getDescr();
                    String desc = descr == null ? task.getTaskDesc() : descr;
                    String webpageUrl = shareConfig.getWebpageUrl();
                    // ActivityActionCallback kinds differ per action: 2 for this friend share, 1
                    // for the timeline share and 0 for check-in.
                    ActivityActionCallback callback = new ActivityActionCallback(this.fragment, 2, task);
                    WXPayUtils.shareTextToWeChat(context, title2, desc, webpageUrl, callback);
                    break;
                }
            case "share_moment_activity":
                ShareMomentConfig momentConfig = task.getShareMomentConfig();
                // Same guard as the friend share: a share is sent only when momentConfig and a
                // non-empty URL both exist.
                if (momentConfig == null || momentConfig.getWebpageUrl() == null || momentConfig.getWebpageUrl().length() == 0) {
                    ToastUtil.show("分享链接无效");
                    break;
                } else {
                    String orderId2 = WXPayUtils.orderId;
                    Context context = this.fragment.requireContext();
                    String title3 = momentConfig.getTitle();
                    String title4 = title3 == null ? task.getTaskName() : title3;
                    String descr2 = momentConfig.getDescr();
                    String desc2 = descr2 == null ? task.getTaskDesc() : descr2;
                    String webpageUrl2 = momentConfig.getWebpageUrl();
                    ActivityActionCallback callback2 = new ActivityActionCallback(this.fragment, 1, task);
                    WXPayUtils.shareTextToWeChatTimeline(context, title4, desc2, webpageUrl2, callback2);
                    break;
                }
            case "publish_artwork_activity":
                // The click is reported before navigation, but the report runs through launch, so
                // its callback may arrive after the new screen opens.
                this.fragment.model.reportTask(task.getId(), new ClickAction(i));
                ((MainFragment) FragmentFinder.find(this.fragment.getParentFragmentManager(), MainFragment.class)).start(ArgsBundle.of(null, null, null, null, 15));
                break;
            case "checkin_activity":
                // The id is copied into a local before the lambda so the request always uses this
                // task's id.
                String checkinId = task.getId();
                ActivityActionCallback checkinCallback = new ActivityActionCallback(this.fragment, 0, task);
                // Both outcomes of the check-in go to one shared callback, split by
                // SignInCallback kinds 0 and 1.
                this.fragment.model.launchRequest(cont -> this.fragment.model.checkin(checkinId, cont),
                        new SignInCallback(checkinCallback, 0), new SignInCallback(checkinCallback, 1));
                break;
            case "bind_phone_activity":
                // These navigation cases cast the found fragment to MainFragment, so one must be
                // present in the parent fragment manager.
                this.fragment.model.reportTask(task.getId(), new ClickAction(i));
                ((MainFragment) FragmentFinder.find(this.fragment.getParentFragmentManager(), MainFragment.class)).start(new SettingFragment());
                break;
            case "import_local_artwork_activity":
                this.fragment.model.reportTask(task.getId(), new ClickAction(i));
                ((MainFragment) FragmentFinder.find(this.fragment.getParentFragmentManager(), MainFragment.class)).start(new MoreScratchFragment());
                break;
            default:
                // Unknown ids still get reported, after a toast that shows the task name.
                ToastUtil.show("点击了: " + task.getTaskName());
                this.fragment.model.reportTask(task.getId(), new ClickAction(i));
                break;
        }
        return Unit.INSTANCE;
    }
}
