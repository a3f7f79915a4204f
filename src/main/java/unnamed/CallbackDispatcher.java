/*
 * Routes one-argument callbacks for many screens and view models through a single Function1: the
 * kind fixed at construction picks a branch in invoke, and target is cast to the type that branch
 * expects. Kinds 0 and 1 turn collection elements and map entries into text, printing a marker
 * instead of the container when an element refers back to it. Most other branches take a loaded
 * list, a result model or an ApiException and push it into an adapter, a MutableStateFlow, a view
 * pager or a toast, then return Unit. Whoever creates an instance must pair kind and target
 * correctly, because each branch casts without checking.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.TagList;
import com.melvitec.metis.http.beans.ArtworkTag;
import com.melvitec.metis.http.beans.activityInfo;
import com.melvitec.metis.http.beans.rewardsConfigInfo;
import com.melvitec.metis.http.model.BaseModel;
import com.melvitec.metis.ui.fragment.AdviseFragment;
import com.melvitec.metis.ui.fragment.LocalScratchFragment;
import com.melvitec.metis.ui.fragment.VipFragment;
import com.melvitec.metis.ui.fragment.ProfileCollectFragment;
import com.melvitec.metis.ui.fragment.ProfileCornerFragment;
import com.melvitec.metis.ui.fragment.ProfileFansFragment;
import com.melvitec.metis.ui.fragment.MessageFragment;
import com.melvitec.metis.ui.viewmodel.AdviseViewModel;
import com.melvitec.metis.ui.viewmodel.MyViewModel;
import com.melvitec.metis.ui.viewmodel.WebScratchModel;
import com.melvitec.metis.util.DataStoreUtils;
import com.melvitec.metis.widget.dialog.RenameDialog;
import com.melvitec.metis.widget.dialog.SwitchUserDialog;
import com.unicom.common.net.model.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Implements the raw Function1 so one class can stand in for many lambdas; the argument and return
 * are untyped, and each branch casts p0 to what it needs.
 */
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; it never changes after construction.
     */
    public final int kind;
    /**
     * Receiver for the branch chosen by kind; a target of the wrong type fails with
     * ClassCastException on the first invoke, not at construction.
     */
    public final Object target;

    /**
     * Fixes kind to 4, so invoke hands only a non-null success value on to the observer.
     */
    public CallbackDispatcher(SettingFragmentObserver settingFragmentObserver, InstanceProvider instanceProvider) {
        this.kind = 4;
        this.target = settingFragmentObserver;
    }

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each branch that returns Unit.INSTANCE does so to satisfy Kotlin's Unit-returning lambda
     * contract. Calls of getClass() on an argument throw NullPointerException for null, so they
     * act as null checks before any other use.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                kotlin.collections.AbstractCollection collection = (kotlin.collections.AbstractCollection) this.target;
                // Identity comparison, not equals, so only the collection itself is replaced by
                // the marker; this keeps a self-containing collection from recursing forever when
                // printed.
                if (p0 == collection) {
                    return "(this Collection)";
                }
                return String.valueOf(p0);
            // Formats one map entry as key=value. For example key "a" with value 1 gives "a=1",
            // and an entry whose value is the map itself gives "a=(this Map)".
            case 1:
                Map map = (Map) this.target;
                Map.Entry it = (Map.Entry) p0;
                it.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = it.getKey();
                if (key == map) {
                    key = "(this Map)";
                }
                StringBuilder append = sb.append(key).append('=');
                Object value = it.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                return append.append(value).toString();
            // Fills the check-in list, marks today's completed activities for the current child,
            // then labels the seven reward days. The day labels read items.get(0) and reward
            // indexes 0 through 6, so items must be non-empty and its first entry must hold at
            // least seven rewards, or an exception is thrown.
            case 2:
                ActivityFragment activityFragment = (ActivityFragment) this.target;
                List<activityInfo> items = (List) p0;
                CheckInAdapter checkInAdapter = activityFragment.getAdapter();
                checkInAdapter.setData(items);
                Context activityContext = activityFragment.getContext();
                // A null context leaves sharedPreferences null, and every lookup below then yields
                // null, so no activity is marked as done.
                SharedPreferences sharedPreferences = activityContext != null ? activityContext.getSharedPreferences("checkin_status", Context.MODE_PRIVATE) : null;
                // Throws when the data store has not been set up, before childId is read; the
                // throw null after it only satisfies the compiler and is never reached.
                if (CommonUtils.dataStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                    throw null;
                }
                String childId = DataStoreUtils.readString("childId");
                // Without a child id the checked set and the refresh are skipped, but the reward
                // labels below are still set.
                if (childId != null) {
                    // Today's date in year-month-day form; an activity counts as done today only
                    // when its stored string equals exactly this value.
                    String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    // Keys are the child id with the activity name appended, e.g. child "42" gives
                    // "42checkin_activity", so each child's state is kept apart in the same
                    // preferences file. A missing key returns "" and never matches the date.
                    String checkinKey = childId + "checkin_activity";
                    if (Intrinsics.areEqual(sharedPreferences != null ? sharedPreferences.getString(checkinKey, "") : null, format)) {
                        checkInAdapter.getCheckedIds().add("checkin_activity");
                    }
                    String momentKey = childId + "share_moment_activity";
                    if (Intrinsics.areEqual(sharedPreferences != null ? sharedPreferences.getString(momentKey, "") : null, format)) {
                        checkInAdapter.getCheckedIds().add("share_moment_activity");
                    }
                    String friendKey = childId + "share_friend_activity";
                    if (Intrinsics.areEqual(sharedPreferences != null ? sharedPreferences.getString(friendKey, "") : null, format)) {
                        checkInAdapter.getCheckedIds().add("share_friend_activity");
                    }
                    String publishKey = childId + "publish_artwork_activity";
                    if (Intrinsics.areEqual(sharedPreferences != null ? sharedPreferences.getString(publishKey, "") : null, format)) {
                        checkInAdapter.getCheckedIds().add("publish_artwork_activity");
                    }
                    String importKey = childId + "import_local_artwork_activity";
                    if (Intrinsics.areEqual(sharedPreferences != null ? sharedPreferences.getString(importKey, "") : null, format)) {
                        checkInAdapter.getCheckedIds().add("import_local_artwork_activity");
                    }
                    // Called once after all five checks so the adapter redraws with the whole
                    // checked set.
                    checkInAdapter.refresh();
                }
                // Each label is "+" followed by the reward value, e.g. a value of 5 shows "+5".
                activityFragment.getBinding().day1.setText("+" + ((rewardsConfigInfo) items.get(0).getCheckInConfig().getRewardsConfig().get(0)).getRewardValue());
                activityFragment.getBinding().day2.setText("+" + ((rewardsConfigInfo) items.get(0).getCheckInConfig().getRewardsConfig().get(1)).getRewardValue());
                activityFragment.getBinding().day3.setText("+" + ((rewardsConfigInfo) items.get(0).getCheckInConfig().getRewardsConfig().get(2)).getRewardValue());
                activityFragment.getBinding().day4.setText("+" + ((rewardsConfigInfo) items.get(0).getCheckInConfig().getRewardsConfig().get(3)).getRewardValue());
                activityFragment.getBinding().day5.setText("+" + ((rewardsConfigInfo) items.get(0).getCheckInConfig().getRewardsConfig().get(4)).getRewardValue());
                activityFragment.getBinding().day6.setText("+" + ((rewardsConfigInfo) items.get(0).getCheckInConfig().getRewardsConfig().get(5)).getRewardValue());
                activityFragment.getBinding().day7.setText("+" + ((rewardsConfigInfo) items.get(0).getCheckInConfig().getRewardsConfig().get(6)).getRewardValue());
                return Unit.INSTANCE;
            case 3:
                AdviseFragment adviseFragment = (AdviseFragment) this.target;
                ((List) p0).getClass();
                // The selection is read from the adapter's selected tags, not from the list passed in. An
                // empty selection clears feedbackContent. Otherwise it takes the first tag's name,
                // and it is written only when that name differs.
                List selectedTags = CollectionsKt.toList(adviseFragment.getTypeAdapter().getSelectedTags());
                // Clearing to an empty string and writing only on change mean a repeat callback
                // with the same tag leaves feedbackContent untouched.
                if (selectedTags.isEmpty()) {
                    AdviseViewModel viewModel = adviseFragment.getViewModel();
                    viewModel.getClass();
                    viewModel.feedbackContent = "";
                } else if (!Intrinsics.areEqual(adviseFragment.getViewModel().feedbackContent, ((ArtworkTag) selectedTags.get(0)).getTagName())) {
                    AdviseViewModel viewModel = adviseFragment.getViewModel();
                    String tagName = ((ArtworkTag) selectedTags.get(0)).getTagName();
                    viewModel.getClass();
                    viewModel.feedbackContent = tagName;
                }
                return Unit.INSTANCE;
            case 4:
                SettingFragmentObserver callback = (SettingFragmentObserver) this.target;
                // A null from successOrNull, whether the result was not a success or the success
                // value was null, means the observer is not called at all.
                Object success = ResultValue.successOrNull(p0);
                if (success != null) {
                    callback.invoke(success);
                }
                return Unit.INSTANCE;
            // Any failure first sets loading to false so the loading state ends, then shows the
            // error message as a toast on the application context.
            case 6:
                CoinViewModel coinViewModel = (CoinViewModel) this.target;
                ApiException coinError = (ApiException) p0;
                coinError.getClass();
                MutableStateFlow coinLoading = coinViewModel.loading;
                coinLoading.getClass();
                coinLoading.setValue(Boolean.FALSE);
                ToastUtils.showToast(AppContext.getApplicationContext(), coinError.getMessage());
                return Unit.INSTANCE;
            case 7:
                CircleTypeViewModel circleTypeViewModel = (CircleTypeViewModel) this.target;
                BaseModel tagModel = (BaseModel) p0;
                tagModel.getClass();
                // The result is copied into a new list so the values published below do not share
                // the model's own list.
                List loadedTags = CollectionsKt.toList((Iterable) tagModel.getResult());
                String tagMessage = "获取标签-读取 接口-" + tagModel.getResult();
                System.out.println((Object) tagMessage);
                // The two fixed tags always come first. For example three loaded tags give a
                // five-item list with "recommend" at 0, "hot" at 1 and the loaded tags after them
                // in their order.
                List defaultTags = CollectionsKt.listOf(new TagList[]{new TagList("recommend", "推荐"), new TagList("hot", "最热")});
                MutableStateFlow tagFlow = circleTypeViewModel.tagList;
                List merged = CollectionsKt.plus((java.util.Collection) defaultTags, (Iterable) loadedTags);
                // A fresh ArrayList is published each time, so the flow receives a new list object
                // rather than an edited one.
                ArrayList combined = new ArrayList(merged);
                tagFlow.getClass();
                tagFlow.setValue(combined);
                return Unit.INSTANCE;
            case 8:
                LocalScratchFragment localFragment = (LocalScratchFragment) this.target;
                List localItems = (List) p0;
                // The adapter may be null before the fragment has built it; the items are then
                // dropped, not kept for later.
                BaseListAdapter localAdapter = localFragment.adapter;
                if (localAdapter != null) {
                    localAdapter.setData(localItems);
                }
                return Unit.INSTANCE;
            // On failure the message is shown as a toast and the callback is told false, so the
            // caller gets an answer even when the request fails.
            case 9:
                DataResultCallback resultCallback = (DataResultCallback) this.target;
                ApiException callbackError = (ApiException) p0;
                callbackError.getClass();
                ToastUtils.showToast(AppContext.getApplicationContext(), callbackError.getMessage());
                resultCallback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                MessageFragment messageFragment = (MessageFragment) this.target;
                List messageItems = (List) p0;
                BaseListAdapter messageAdapter = messageFragment.getAdapter();
                if (messageAdapter != null) {
                    messageAdapter.setData(messageItems);
                }
                return Unit.INSTANCE;
            case 11:
                ScratchListFragment scratchFragment = (ScratchListFragment) this.target;
                List list = (List) p0;
                BaseListAdapter scratchAdapter = scratchFragment.getAdapter();
                // A null list is turned into an empty list, so the adapter is cleared instead of
                // keeping the previous items.
                if (list != null) {
                    if (scratchAdapter != null) {
                        scratchAdapter.setData(list);
                    }
                } else if (scratchAdapter != null) {
                    scratchAdapter.setData(new ArrayList());
                }
                return Unit.INSTANCE;
            case 12:
                CircleNewsFragment newsFragment = (CircleNewsFragment) this.target;
                List newsItems = (List) p0;
                // Logs the repository's current page number and the received items before the
                // adapter is updated.
                String labelMessage = "获取推荐返回-items-000---- " + newsFragment.getRepository().pageNumber;
                System.out.println((Object) labelMessage);
                String itemsMessage = "获取推荐返回-items-000 " + newsItems;
                System.out.println((Object) itemsMessage);
                BaseListAdapter newsAdapter = newsFragment.getAdapter();
                if (newsAdapter != null) {
                    newsAdapter.setData(newsItems);
                }
                // The adapter is fetched again and told that all its data changed, after setData
                // has run.
                RecyclerView.Adapter recyclerAdapter = newsFragment.getAdapter();
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            // Page 1 replaces the adapter contents and any later page appends, so for example page
            // 1 shows only the new items while page 3 adds to pages 1 and 2. The same rule is used
            // with listPage in kind 14 and fansPage in kind 15.
            case 13:
                ProfileCollectFragment collectFragment = (ProfileCollectFragment) this.target;
                List collectItems = (List) p0;
                MyViewModel collectViewModel = collectFragment.vm;
                // Throws if vm has not been assigned yet; the page number decides between
                // replacing and appending, so the callback cannot go on without it.
                if (collectViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                if (collectViewModel.scratchPage == 1) {
                    BaseListAdapter collectAdapter = collectFragment.getAdapter();
                    if (collectAdapter != null) {
                        collectAdapter.setData(collectItems);
                    }
                } else {
                    BaseListAdapter collectAdapter = collectFragment.getAdapter();
                    if (collectAdapter != null) {
                        collectItems.getClass();
                        collectAdapter.addData(collectItems);
                    }
                }
                return Unit.INSTANCE;
            // Same replace-or-append rule as kind 13, read from listPage on mViewModel.
            case 14:
                ProfileCornerFragment cornerFragment = (ProfileCornerFragment) this.target;
                List cornerItems = (List) p0;
                MyViewModel cornerViewModel = cornerFragment.mViewModel;
                if (cornerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                if (cornerViewModel.listPage == 1) {
                    BaseListAdapter cornerAdapter = cornerFragment.getAdapter();
                    if (cornerAdapter != null) {
                        cornerAdapter.setData(cornerItems);
                    }
                } else {
                    BaseListAdapter cornerAdapter = cornerFragment.getAdapter();
                    if (cornerAdapter != null) {
                        cornerItems.getClass();
                        cornerAdapter.addData(cornerItems);
                    }
                }
                return Unit.INSTANCE;
            // Same replace-or-append rule, read from fansPage on mViewModel.
            case 15:
                ProfileFansFragment fansFragment = (ProfileFansFragment) this.target;
                List fansItems = (List) p0;
                MyViewModel fansViewModel = fansFragment.mViewModel;
                if (fansViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                if (fansViewModel.fansPage == 1) {
                    BaseListAdapter fansAdapter = fansFragment.getAdapter();
                    if (fansAdapter != null) {
                        fansAdapter.setData(fansItems);
                    }
                } else {
                    BaseListAdapter fansAdapter = fansFragment.getAdapter();
                    if (fansAdapter != null) {
                        fansItems.getClass();
                        fansAdapter.addData(fansItems);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                RankFragment rankFragment = (RankFragment) this.target;
                int rankPage = ((Integer) p0).intValue();
                // Switches the pager only when it is not already on that page; for example current
                // 2 with a request for 2 does nothing, while a request for 0 moves to page 0.
                if (rankFragment.getBinding().viewPager.getCurrentItem() != rankPage) {
                    rankFragment.getBinding().viewPager.setCurrentItem(rankPage);
                }
                return Unit.INSTANCE;
            case 17:
                RenameDialog renameDialog = (RenameDialog) this.target;
                int i = RenameDialog.DEFAULT_CODE;
                // Only true leads to the dialog's d call; false returns with no effect.
                if (((Boolean) p0).booleanValue()) {
                    renameDialog.d();
                }
                return Unit.INSTANCE;
            case 19:
                SwitchUserDialog switchDialog = (SwitchUserDialog) this.target;
                String message = (String) p0;
                int switchCode = SwitchUserDialog.DEFAULT;
                // TextUtils.isEmpty is true for both null and "", so a toast is shown only for a
                // message with text.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showMessage(switchDialog.getContext(), message);
                }
                return Unit.INSTANCE;
            // Same guard as kind 16: the pager moves only when the requested page differs from the
            // current one.
            case 20:
                VipFragment vipFragment = (VipFragment) this.target;
                int vipPage = ((Integer) p0).intValue();
                if (vipFragment.getBinding().viewPager.getCurrentItem() != vipPage) {
                    vipFragment.getBinding().viewPager.setCurrentItem(vipPage);
                }
                return Unit.INSTANCE;
            case 21:
                WebScratchModel webScratchModel = (WebScratchModel) this.target;
                BaseModel scratchModel = (BaseModel) p0;
                scratchModel.getClass();
                // The result is cast to List, so a result of another type throws
                // ClassCastException here.
                List data = (List) scratchModel.getResult();
                webScratchModel.getClass();
                return Unit.INSTANCE;
            // Every kind without its own case ends here and is treated as a purchase failure, so
            // target must be a PurchaseViewModel and p0 an ApiException. As in kind 6, loading is
            // set to false before the toast is shown.
            default:
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) this.target;
                ApiException purchaseError = (ApiException) p0;
                purchaseError.getClass();
                MutableStateFlow purchaseLoading = purchaseViewModel.loading;
                purchaseLoading.getClass();
                purchaseLoading.setValue(Boolean.FALSE);
                ToastUtils.showToast(AppContext.getApplicationContext(), purchaseError.getMessage());
                return Unit.INSTANCE;
        }
    }
}
