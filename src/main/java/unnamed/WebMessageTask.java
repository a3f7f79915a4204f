/*
 * Handles one JSON message from the Scratch web page on whatever thread runs it, choosing an
 * action by the message's "key" string. Every messageType value takes the same default branch,
 * which reads the JSON text, a ScratchJsBridge and a WebScratchFragment from the three Object
 * fields. Most branches read or change shared state on the fragment's main view model (detail,
 * scratchId, childId, loaded, isFollowed), on its scratchViewModel, and in strings stored through
 * DataStoreUtils, then open a screen or dialog or reply to the page. Saving is a two-step
 * exchange: SAVE_SB3 writes the project file, records its path as the fragment's lastUrl and asks
 * the page for its canvas, and the page's SAVE_CANVAS_IMAGE reply writes and compresses the cover,
 * stores both files locally and opens the edit screen.
 */
package unnamed;

import com.blankj.utilcode.util.GsonUtils;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvitec.metis.R;
import com.melvitec.metis.beans.AppToH5Message;
import com.melvitec.metis.beans.InitProjectData;
import com.melvitec.metis.beans.SHOWDetail;
import com.melvitec.metis.beans.UNLOCAKData;
import com.melvitec.metis.databinding.FragmentWebBinding;
import com.melvitec.metis.http.beans.Material;
import com.melvitec.metis.http.beans.MaterialData;
import com.melvitec.metis.http.beans.ReceiveH5SaveSB3;
import com.melvitec.metis.http.beans.SB3;
import com.melvitec.metis.http.beans.Wallet;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.fragment.ScratchDetailFragment;
import com.melvitec.metis.ui.fragment.ScratchEditFragment;
import com.melvitec.metis.ui.fragment.VipFragment;
import com.melvitec.metis.ui.fragment.WebScratchFragment;
import com.melvitec.metis.util.DataStoreUtils;
import com.melvitec.metis.widget.dialog.AddOrEditChildDialog;
import com.melvitec.metis.widget.dialog.LoginDialog;
import com.melvitec.metis.widget.dialog.QuitScratchDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Runnable that handles one JSON message from the Scratch web page (messageType 0, emoji2's font
 * loader that R8 merged in, is kept apart in WebMessageTaskLibraryRoles.java). The three Object
 * fields are cast per branch, so their runtime types must match the messageType given at construction.
 */
public final class WebMessageTask implements Runnable {
    /**
     * Only selects the switch branch; since the switch has nothing but a default case, any value
     * runs the same message handling.
     */
    public final int messageType;
    /**
     * The raw JSON text from the page, cast to String when run.
     */
    public final Object target;
    /**
     * The ScratchJsBridge that supplies the context reference, the file writer and, for SAVE_SB3,
     * its own fragment.
     */
    public final Object payload;
    /**
     * The WebScratchFragment that most branches act on.
     */
    public final Object extra;

    /**
     * Note the argument order: messageType comes last, after the three objects it decides how to
     * cast.
     */
    public WebMessageTask(Object target, Object payload, Object extra, int messageType) {
        this.messageType = messageType;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        try {
            // With only a default label, messageType is never compared here.
            switch (this.messageType) {
                default:
                    String jsonString = (String) this.target;
                    ScratchJsBridge writer = (ScratchJsBridge) this.payload;
                    // The referenced Context can be gone by the time a branch calls get(), so
                    // every use below checks it for null.
                    Reference contextReference = writer.contextRef;
                    WebScratchFragment fragment = (WebScratchFragment) extra;

                    kotlin.Lazy gsonHolder = MessageJsonUtils.lazyGson;
                    // An empty or null message does nothing and reaches the break.
                    if (!TextUtils.isEmpty(jsonString)) {

                        // A first parse only validates the text; malformed JSON makes run return
                        // quietly, without a toast or log.
                        try {
                            JSONObject jsonObject = new JSONObject(jsonString);
                        } catch (Exception e) {
                            return;
                        }

                        // Parsed again for use; this cannot fail, since the same string has just
                        // parsed.
                        JSONObject jsonObject = new JSONObject(jsonString);
                        // A missing "key" makes get throw, which reaches the outer catch and
                        // leaves run; a key that is not one of the strings below matches no
                        // branch.
                        Object key = jsonObject.get("key");
                        if (Intrinsics.areEqual(key, "SAVE_CANVAS_IMAGE")) {
                            try {
                                // The page's reply to the SAVE_CANVAS_IMAGE request sent at the
                                // end of the SAVE_SB3 branch.
                                String base64String = jsonObject.getString("data");

                                // Drops the data-URL header so only base64 remains, e.g.
                                // "data:image/png;base64,XYZ" becomes "XYZ".
                                String c = base64String.replace("data:image/png;base64,", "");

                                Context tempp2 = (Context) contextReference.get();

                                File filesDir = tempp2 != null ? tempp2.getExternalFilesDir(null) : null;
                                String packageDir = filesDir != null ? filesDir.getAbsolutePath() : null;
                                // With no context or no external files directory the prefix is the
                                // empty string, so the path starts at "/screenshot_".
                                if (packageDir == null) {
                                    packageDir = ""; // 如果为 null，则使用空字符串作为默认值
                                }

                                long timestamp = System.currentTimeMillis();
                                // E.g. a directory "/ext/files" at 1000 ms gives
                                // "/ext/files/screenshot_1000.png".
                                String filePath = packageDir + "/screenshot_" + timestamp + ".png";

                                File file = new File(filePath);
                                // Writes the full-size decoded PNG first; the compressed copy
                                // below is read from this file.
                                writer.saveBase64ToFile(file, c);

                                // The context is looked up again, so this second directory can
                                // differ from the first if the reference was cleared in between.
                                Context tempp3 = (Context) contextReference.get();

                                File filesDir2 = tempp3 != null ? tempp3.getExternalFilesDir(null) : null;
                                String packageDir2 = filesDir2 != null ? filesDir2.getAbsolutePath() : null;
                                if (packageDir2 == null) {
                                    packageDir2 = ""; // 如果为 null，则使用空字符串作为默认值
                                }

                                long timestamp2 = System.currentTimeMillis();
                                // A second timestamp names the compressed cover, e.g.
                                // "/ext/files/compressed_1001.png".
                                String tempPath2 = packageDir2 + "/compressed_" + timestamp2 + ".png";

                                // The compressed file, not the screenshot, is used as the cover
                                // from here on.
                                ScratchJsBridge.compressImageToFile(file.getAbsolutePath(), tempPath2);
                                // lastUrl is set by the SAVE_SB3 branch; without it there is no
                                // project file to pair with the cover, so the save stops after the
                                // image files are already written.
                                if( fragment.getLastUrl()==null ) {
                                    ToastUtils.showWarning(fragment.requireContext(), "保存失败");
                                    return;
                                }
                                // The save is kept on the device (the local list), named after
                                // the opened artwork or else after its file.
                                SB3 openedArtwork = (SB3) fragment.getMainViewModel().detail.getValue();
                                // Arguments are the .sb3 path, the cover path and a title; with no
                                // loaded detail the title is the file name, e.g.
                                // "/ext/files/project_1000.sb3" gives "project_1000.sb3".
                                fragment.getMainViewModel().saveLocal(fragment.getLastUrl(), tempPath2,
                                        openedArtwork != null ? openedArtwork.getTitle() : new File(fragment.getLastUrl()).getName());

                                // Matching childIds mean the open artwork belongs to the stored
                                // child, so its scratchId is passed as artworkId; otherwise the
                                // edit screen gets a null artworkId and the same other arguments.
                                boolean existArtworkId2 = Intrinsics.areEqual(fragment.getMainViewModel().childId, DataStoreUtils.readString("childId"));

                                if (existArtworkId2) {
                                    MainFragment mainFragment = (MainFragment) FragmentFinder.findFragment(fragment.getParentFragmentManager(), MainFragment.class);
                                    ScratchEditFragment editFragment = new ScratchEditFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("artworkId", fragment.getMainViewModel().scratchId);
                                    bundle.putBoolean("isSourceWebView", true);
                                    bundle.putString("coverFilePath", tempPath2);
                                    bundle.putString("sb3FilePath", fragment.getLastUrl());
                                    editFragment.setArguments(bundle);
                                    mainFragment.startForResult(editFragment);
                                } else {
                                    MainFragment mainFragment = (MainFragment) FragmentFinder.findFragment(fragment.getParentFragmentManager(), MainFragment.class);
                                    ScratchEditFragment editFragment = new ScratchEditFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("artworkId", null);
                                    bundle.putBoolean("isSourceWebView", true);
                                    bundle.putString("coverFilePath", tempPath2);
                                    bundle.putString("sb3FilePath", fragment.getLastUrl());
                                    editFragment.setArguments(bundle);
                                    mainFragment.startForResult(editFragment);
                                }

                            } catch (Exception e2) {

                                // Any exception from decoding, writing, compressing or navigating
                                // above ends here as a save-error toast rather than leaving run.
                                ToastUtils.show(fragment.requireContext(), ResourceUtils.getString(R.string.save_error));
                            }


                        } else if (Intrinsics.areEqual(key, "ARROW_BACK")) {
                            // isFollowed serves as the guard for the quit dialog.
                            MutableLiveData<Object> isFollowed = fragment.getMainViewModel().isFollowed;

                            // Only a value of exactly false opens the dialog; null or true does
                            // nothing.
                            boolean tempp = Intrinsics.areEqual(isFollowed.getValue(), false);
                            if (tempp) {
                                // Set to true before showing, so another ARROW_BACK arriving while
                                // this stays true skips the dialog.
                                isFollowed.setValue(true);
                                // Both listeners wrap the same fragment with different action
                                // numbers; the view model is passed only as a weak reference.
                                BasePopupView basePopupView = new QuitScratchDialog(fragment.requireActivity(), new QuitActionListener(fragment, 1), new QuitActionListener(fragment, 2), new WeakReference(fragment.getMainViewModel()));

                                // The config must be assigned before show(); it lets back press or
                                // an outside touch close the popup and destroys it once dismissed.
                                PopupConfig popupConfirmationDialog = new PopupConfig(3);
                                popupConfirmationDialog.dismissOnBackPressed = true;
                                popupConfirmationDialog.dismissOnTouchOutside = true;
                                popupConfirmationDialog.destroyOnDismiss = true;

                                basePopupView.popupInfo = popupConfirmationDialog;

                                basePopupView.show();
                            }


                        } else if (Intrinsics.areEqual(key, "CLICK_LOCKED_MATERIAL")) {

                            Log.d("WebFragment", "CLICK_LOCKED_MATERIAL jsonString: " + jsonObject);
                            // True only when scratchViewModel and its isLoading LiveData exist and
                            // isLoading holds true; null counts as false.
                            boolean isLoggedIn = fragment.scratchViewModel != null && fragment.scratchViewModel.isLoading != null && Intrinsics.areEqual(fragment.scratchViewModel.isLoading.getValue(), true);
                            if (isLoggedIn) {
                                try {
                                    // The "data" field is itself a JSON string, decoded with Gson
                                    // into MaterialData.
                                    String data = jsonObject.getString("data");
                                    MaterialData materialData = (MaterialData) GsonUtils.fromJson(data, MaterialData.class);
                                    Log.d("WebFragment", "CLICK_LOCKED_MATERIAL data: " + materialData);
                                    Material material = materialData.getMaterial();

                                    String materialId = material.getId();
                                    String subscribeMode = material.getSubscribeMode();
                                    String priceMode = material.getPriceMode();
                                    // subscribeMode is checked first, so a "vip" material never
                                    // reaches the pay dialog; a material that is neither vip nor
                                    // pay gets no response.
                                    if (Intrinsics.areEqual(subscribeMode, "vip")) {
                                        boolean isVip = false;
                                        if (fragment.scratchViewModel != null) {
                                            LiveData wallet1 = fragment.scratchViewModel.classList;

                                            if (wallet1 != null) {
                                                Wallet wallet = (Wallet) wallet1.getValue();
                                                if (wallet != null) {

                                                    // The wallet marks VIP with the integer 1; any other
                                                    // value counts as not VIP.
                                                    isVip = wallet.isVip() == 1;

                                                }
                                            }
                                        }
                                        if (isVip) {
                                            LiveData wallet1 = fragment.scratchViewModel.classList;
                                            Wallet wallet = (Wallet) wallet1.getValue();
                                            if (wallet1 != null) {
                                                Long vipExpireTime = wallet.getVipExpireTime();
                                                // Unlocks only while the expiry lies ahead, e.g.
                                                // expiry 2000 ms against now 1500 ms sends the
                                                // unlock reply and returns; at or past expiry it
                                                // falls through to the VIP screen.
                                                if (vipExpireTime > System.currentTimeMillis()) {
                                                    // "1" and the material id are sent back to the page
                                                    // under IS_LOCKED_MATERIAL.
                                                    UNLOCAKData message = new UNLOCAKData("1", materialId);
                                                    fragment.sendMessageToWeb(MessageJsonUtils.toJson2(new AppToH5Message(message, "Android", "IS_LOCKED_MATERIAL")));
                                                    return;
                                                }
                                            }
                                        }
                                        // Reached by non-VIP users and by VIP users whose time has
                                        // run out; the VIP screen opens without the coin recharge
                                        // option.
                                        MainFragment mainFragment = (MainFragment) FragmentFinder.findFragment(fragment.getParentFragmentManager(), MainFragment.class);
                                        VipFragment vipFragment = new VipFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("openRechargeCoin", false);
                                        vipFragment.setArguments(bundle);
                                        mainFragment.startForResult(vipFragment);
                                        return;
                                    } else if (Intrinsics.areEqual(priceMode, "pay")) {
                                        // The buy dialog gets the material, its attachment info, a
                                        // weak reference to scratchViewModel and the callbacks
                                        // built here.
                                        MaterialPurchaseHelper.showBuyDialog(fragment.requireContext(), material, materialData.getAttachmentInfo(), new WeakReference(fragment.scratchViewModel), new MaterialActionHandler(fragment, 2), new InstanceProvider(18));
                                        return;

                                    }
                                } catch (Exception e) {
                                    // JSON or Gson failures are logged and shown as a toast
                                    // instead of leaving run.
                                    Log.e("WebFragment", "解析 CLICK_LOCKED_MATERIAL 数据失败", e);
                                    ToastUtils.show(fragment.requireContext(), "数据解析失败");
                                }
                            } else {
                                // Only an isLoggedIn value of exactly false shows the login
                                // dialog; the value is then set to true.
                                boolean isNotLoggedIn = fragment.scratchViewModel != null && fragment.scratchViewModel.isLoggedIn != null && Intrinsics.areEqual(fragment.scratchViewModel.isLoggedIn.getValue(), false);
                                if (isNotLoggedIn) {
                                    if (fragment.scratchViewModel != null && fragment.scratchViewModel.isLoggedIn != null) {
                                        // postValue delivers the new value on the main thread
                                        // later, not immediately.
                                        fragment.scratchViewModel.isLoggedIn.postValue(true);
                                    }
                                    new LoginDialog(fragment.requireActivity(), new WeakReference(fragment.scratchViewModel)).show();
                                }
                            }


                        } else if (Intrinsics.areEqual(key, "WAITING")) {
                            // Shows the progress group that the SAVE_SB3 and OPEN_SB3_SUCCESS
                            // branches hide again.
                            fragment.getBinding().tvTip.setText(ResourceUtils.getString(R.string.generate_scratch));
                            Group progressGroup = fragment.getBinding().progressGroup;
                            progressGroup.setVisibility(View.VISIBLE);
                        } else if (Intrinsics.areEqual(key, "CLICK_SAVE_ARTWORK")) {
                            ToastUtils.show(fragment.requireContext(), "保存中...");
                            // The time is only logged; a missing field or a non-numeric value
                            // throws and is rethrown by the outer catch.
                            String lastEditTime = jsonObject.getString("lastEditTime");
                            Log.d("lastSb3EditTime", String.valueOf(Long.parseLong(lastEditTime)));


                        } else if (Intrinsics.areEqual(key, "SAVE_SB3")) {
                            Log.d("WebFragment", "SAVE_SB3:" + jsonObject);

                            // This branch takes its fragment from the bridge rather than from
                            // extra.
                            WebScratchFragment webScratchFragment = writer.fragment;
                            Group progressGroup = webScratchFragment.getBinding().progressGroup;
                            progressGroup.setVisibility(View.GONE);

                            // The same isLoading test as for locked materials decides whether a
                            // save can go ahead or a login dialog is shown.
                            boolean isLoggedIn = webScratchFragment.scratchViewModel != null && webScratchFragment.scratchViewModel.isLoading != null && Intrinsics.areEqual(webScratchFragment.scratchViewModel.isLoading.getValue(), true);
                            if (isLoggedIn) {
                                // An empty stored childId means there is no child profile yet, so
                                // the child dialog opens and nothing is saved.
                                boolean flag = Intrinsics.areEqual(DataStoreUtils.readString("childId"), "");
                                if (flag) {
                                    new AddOrEditChildDialog(webScratchFragment.requireActivity(), null, new WeakReference(webScratchFragment.scratchViewModel)).show();
                                } else {
                                    // The page sends the project as base64 in the sb3File field of
                                    // the JSON in "data".
                                    String data = jsonObject.getString("data");
                                    ReceiveH5SaveSB3 receiveH5SaveSB3 = (ReceiveH5SaveSB3) GsonUtils.fromJson(data, ReceiveH5SaveSB3.class);
                                    String sb3File = receiveH5SaveSB3.getSb3File();

                                    Context tempp3 = (Context) contextReference.get();

                                    File filesDir2 = tempp3 != null ? tempp3.getExternalFilesDir(null) : null;
                                    String packageDir2 = filesDir2 != null ? filesDir2.getAbsolutePath() : null;
                                    if (packageDir2 == null) {
                                        packageDir2 = ""; // 如果为 null，则使用空字符串作为默认值
                                    }

                                    long timestamp2 = System.currentTimeMillis();
                                    // E.g. "/ext/files/project_1000.sb3"; as with the image paths,
                                    // a missing directory leaves it starting at "/project_".
                                    String tempPath3 = packageDir2 + "/project_" + timestamp2 + ".sb3";
                                    File file2 = new File(tempPath3);
                                    Log.v("保存的位置", file2.getAbsolutePath());

                                    writer.saveBase64ToFile(file2, sb3File);

                                    String packageDir3 = file2.getAbsolutePath();

                                    if( packageDir3 != null ) {
                                     // Recorded so the coming SAVE_CANVAS_IMAGE message can pair
                                     // the cover with this project file.
                                     webScratchFragment.setLastUrl(packageDir3);
                                    }
                                    // Asks the page for its canvas image with no data; the reply
                                    // arrives as a SAVE_CANVAS_IMAGE message handled above.
                                    webScratchFragment.sendMessageToWeb(MessageJsonUtils.toJson2(new AppToH5Message(null, "Android", "SAVE_CANVAS_IMAGE")));
                                }
                            } else {
                                new LoginDialog(webScratchFragment.requireActivity(), new WeakReference(webScratchFragment.scratchViewModel)).show();
                            }


                        } else if (Intrinsics.areEqual(key, "WORKS_DETAIL")) {
                            LiveData<Object> lastLoadFinished = fragment.getMainViewModel().loaded;
                            boolean existLoadFinish = Intrinsics.areEqual(lastLoadFinished.getValue(), true);
                            // The detail screen opens only once loaded holds true; otherwise the
                            // message is ignored.
                            if (existLoadFinish) {

                                MainFragment mainFragment = (MainFragment) FragmentFinder.findFragment(fragment.getParentFragmentManager(), MainFragment.class);
                                String scratchId = fragment.getMainViewModel().scratchId;
                                ScratchDetailFragment detailFragment = new ScratchDetailFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("artworkId", scratchId);
                                detailFragment.setArguments(bundle);
                                mainFragment.startForResult(detailFragment);

                            }
                        } else if (Intrinsics.areEqual(key, "PROJECT_INIT_SUCCESS")) {
                            Log.d("WebFragment", "PROJECT_INIT_SUCCESS");
                            // pendingOpen is set before openProject is called.
                            fragment.pendingOpen = true;
                            fragment.openProject();
                            SB3 savedArtwork = (SB3) fragment.getMainViewModel().detail.getValue();
                            String title = null;
                            if (savedArtwork != null) {
                                title = savedArtwork.getTitle();
                            }
                            // The page receives the stored token and childId plus the loaded
                            // artwork's title, which is null when no detail is loaded.
                            String token = DataStoreUtils.readString("token");
                            String childId = DataStoreUtils.readString("childId");
                            InitProjectData projectData = new InitProjectData(token, childId, title);

                            fragment.sendMessageToWeb(MessageJsonUtils.toJson2(new AppToH5Message(projectData, "Android", "INIT_PROJECT_DATA")));
                            LiveData<Object> lastLoadFinished2 = fragment.getMainViewModel().loaded;
                            // When loading has finished, the page is also told to show the works
                            // detail, with 1 as its data.
                            boolean existLoadFinish2 = Intrinsics.areEqual(lastLoadFinished2.getValue(), true);
                            if (existLoadFinish2) {
                                SHOWDetail showDetail = new SHOWDetail(1);

                                fragment.sendMessageToWeb(MessageJsonUtils.toJson2(new AppToH5Message(showDetail, "Android", "SHOW_WORKS_DETAIL")));
                            }

                            // A null course URL also counts as present here, since only the exact
                            // empty string is excluded.
                            boolean hasCourseUrl = !Intrinsics.areEqual(fragment.getCourseVideoUrl(), "");
                            if (hasCourseUrl) {
                                Activity activity = fragment.getActivity();
                                if (activity != null) {
                                    // The listener is posted to the UI thread, and skipped when
                                    // the fragment has no activity.
                                    activity.runOnUiThread(new ProjectInitListener(fragment,1));
                                }
                            }


                        } else if (Intrinsics.areEqual(key, "OPEN_SB3_SUCCESS")) {
                            Log.d("WebFragment", "OPEN_SB3_SUCCESS");
                            // Marks the project as blank and hides the progress group.
                            fragment.setBlankProject(true);

                            Group progressGroup = fragment.getBinding().progressGroup;
                            progressGroup.setVisibility(View.GONE);
                        } else if (Intrinsics.areEqual(key, "CLICK_COURSE")) {
                            ((FragmentWebBinding)fragment.getBinding()).clVideo.setVisibility(View.VISIBLE);
                            ((FragmentWebBinding)fragment.getBinding()).videoView.resume();
                        }
                    }

                    // The only exit from the switch; all early returns above skip it.
                    break;
            }
        } catch (Throwable throwable1) {
            // Every throwable leaves run unchanged and unwrapped, including checked ones that run
            // cannot declare.
            throw rethrow(throwable1);
        }

    }

    // Rethrows checked exceptions from run() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original object is thrown as it is; the RuntimeException
        // return type only lets callers write "throw rethrow(x)" so the compiler sees that path
        // end.
        throw (T) thrown;
    }
}
