/*
 * Reacts to values emitted by coroutine flows on behalf of several fragments. Emitted lists become
 * tab indicators on a fragment's binding. Download results either reload the app's service
 * addresses and stored settings, or pass a downloaded project file to a web page. emit does all
 * its work inside the call and returns Unit.INSTANCE, so the collector never suspends. A failed
 * download posts a NetErrorRunnable to the main looper, and checked exceptions from file reading
 * or JSON parsing leave emit unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.melvitec.metis.beans.AppToH5Message;
import com.melvitec.metis.beans.SB3Data;
import com.melvitec.metis.ui.fragment.CircleTypeFragment;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.fragment.NetErrorRunnable;
import com.melvitec.metis.ui.fragment.TutorialSubTypeFragment;
import com.melvitec.metis.ui.fragment.WebScratchFragment;
import com.melvitec.metis.ui.viewmodel.LoginViewModel;
import com.melvitec.metis.util.DataStoreUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.io.FilesKt;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONObject;

/**
 * One collector serves several flows. `type` fixes the classes of `target` and of the emitted
 * value: 0 list for CircleTypeFragment, 1 ResultState for MainFragment, 2 list for
 * TutorialSubTypeFragment, 3 ResultState for WebScratchFragment; any other type does nothing (its
 * library role, a Number for a ProgressHolder, is kept in FragmentEventCollectorLibraryRoles.java).
 */
public final class FragmentEventCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    /**
     * Picks the branch of emit and is fixed at construction.
     */
    public final int type;
    /**
     * Cast inside emit to the fragment class that type selects, so a mismatch throws
     * ClassCastException at the first emission that reaches the cast.
     */
    public final Object target;

    public FragmentEventCollector(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        try {
            switch (this.type) {
                case 0:
                    // A null list is skipped, leaving whatever navigator the indicator already
                    // shows.
                    List list = (List) obj;
                    if (list != null) {
                        CircleTypeFragment circleTypeFragment = (CircleTypeFragment) this.target;
                        // Each non-null list builds a fresh navigator and adapter, which replace
                        // the previous navigator on the binding's indicator.
                        CommonNavigator commonNavigator = new CommonNavigator(circleTypeFragment.requireContext());
                        DataResultCallback dataResultCallback = new DataResultCallback(circleTypeFragment, 4, list);
                        // The same list instance is handed to both the callback and the adapter,
                        // so both see the same items.
                        IndicatorTypeAdapter indicatorTypeAdapter = new IndicatorTypeAdapter(1);
                        indicatorTypeAdapter.setData(list);
                        indicatorTypeAdapter.setListener(dataResultCallback);
                        commonNavigator.setAdapter(indicatorTypeAdapter);
                        circleTypeFragment.getBinding().indicator.setNavigator(commonNavigator);
                    }
                    return Unit.INSTANCE;
                case 1:
                    ResultState downloadState = (ResultState) obj;
                    MainFragment mainFragment = (MainFragment) this.target;
                    if (downloadState instanceof DownloadProgress) {
                        // Nothing to do while the download is still running
                    } else if (downloadState instanceof DownloadSuccess) {
                        // The file must hold a JSON object whose "result" member is itself JSON
                        // text. For example, {"result":"{\"userService\":\"u\"}"} makes
                        // ApiConfig2.userService "u".
                        File file = ((DownloadSuccess) downloadState).file;
                        String str = ApiConfig2.userService;
                        Charset charset = Charsets.UTF_8;
                        // The file is read again and both JSON layers are reparsed for each key.
                        // getString throws JSONException when a key is missing, and any fields
                        // assigned before that point keep their new values.
                        ApiConfig2.userService = new JSONObject(new JSONObject(new String(FilesKt.readBytes(file), charset)).getString("result")).getString("userService");
                        ApiConfig2.filesService = new JSONObject(new JSONObject(new String(FilesKt.readBytes(file), charset)).getString("result")).getString("filesService");
                        ApiConfig2.businessService = new JSONObject(new JSONObject(new String(FilesKt.readBytes(file), charset)).getString("result")).getString("businessService");
                        ApiConfig2.communityService = new JSONObject(new JSONObject(new String(FilesKt.readBytes(file), charset)).getString("result")).getString("communityService");
                        // Cleared only after the four service fields have changed, so nothing it
                        // held before the reload is kept.
                        ApiConfig2.endpoints.clear();
                        // A Kotlin lateinit check: if CommonUtils.dataStore was never set,
                        // UninitializedPropertyAccessException is thrown before DataStoreUtils is
                        // used, and the throw null after it is never reached.
                        if (CommonUtils.dataStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                            throw null;
                        }
                        // refreshToken is called only when a non-empty "id" is stored. Its view
                        // model is subject to the same lateinit check.
                        if (!TextUtils.isEmpty(DataStoreUtils.readString("id"))) {
                            LoginViewModel loginViewModel = mainFragment.getViewModel();
                            if (loginViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                                throw null;
                            }
                            loginViewModel.refreshToken();
                        }
                        // The last three values are saved with saveSyncString under the same keys
                        // they have in the JSON, after refreshToken has been called.
                        String guidVideoUrl = new JSONObject(new JSONObject(new String(FilesKt.readBytes(file), charset)).getString("result")).getString("guidVideoUrl");
                        if (CommonUtils.dataStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                            throw null;
                        }
                        DataStoreUtils.saveSyncString("guidVideoUrl", guidVideoUrl);
                        String vipCommentJson = new JSONObject(new JSONObject(new String(FilesKt.readBytes(file), charset)).getString("result")).getString("vipCommentJson");
                        if (CommonUtils.dataStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                            throw null;
                        }
                        DataStoreUtils.saveSyncString("vipCommentJson", vipCommentJson);
                        String coinCommentJson = new JSONObject(new JSONObject(new String(FilesKt.readBytes(file), charset)).getString("result")).getString("coinCommentJson");
                        if (CommonUtils.dataStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                            throw null;
                        }
                        DataStoreUtils.saveSyncString("coinCommentJson", coinCommentJson);
                    } else if (downloadState instanceof ErrorState) {
                        // Posting to the main looper runs the runnable on the UI thread, whatever
                        // thread emit was called on. Here it receives 0, and the
                        // WebScratchFragment branch passes 1.
                        new Handler(Looper.getMainLooper()).post(new NetErrorRunnable(mainFragment, 0));
                    }
                    return Unit.INSTANCE;
                case 2:
                    // Same steps as type 0, with TutorialSubTypeFragment, callback kind 15 and
                    // adapter kind 7.
                    List list2 = (List) obj;
                    if (list2 != null) {
                        TutorialSubTypeFragment tutorialSubTypeFragment = (TutorialSubTypeFragment) this.target;
                        CommonNavigator commonNavigator2 = new CommonNavigator(tutorialSubTypeFragment.requireContext());
                        DataResultCallback dataResultCallback2 = new DataResultCallback(tutorialSubTypeFragment, 15, list2);
                        IndicatorTypeAdapter indicatorTypeAdapter2 = new IndicatorTypeAdapter(7);
                        indicatorTypeAdapter2.setData(list2);
                        indicatorTypeAdapter2.setListener(dataResultCallback2);
                        commonNavigator2.setAdapter(indicatorTypeAdapter2);
                        tutorialSubTypeFragment.getBinding().indicator.setNavigator(commonNavigator2);
                    }
                    return Unit.INSTANCE;
                case 3:
                    ResultState downloadState2 = (ResultState) obj;
                    WebScratchFragment webScratchFragment = (WebScratchFragment) this.target;
                    if (downloadState2 instanceof DownloadProgress) {
                        // Nothing to do while the download is still running
                    } else if (downloadState2 instanceof DownloadSuccess) {
                        Log.d("WEB", "下载完成");
                        File file2 = ((DownloadSuccess) downloadState2).file;
                        // Flag 2 is Base64.NO_WRAP, so the whole file becomes one string with no
                        // line breaks. The second SB3Data argument is null.
                        SB3Data sb3Data = new SB3Data(Base64.encodeToString(FilesKt.readBytes(new File(file2.getAbsolutePath())), 2), null);
                        // The message, tagged "Android" and "OPEN_SB3", is serialized by
                        // MessageJsonUtils.toJson2 and handed to the page through
                        // sendMessageToWeb.
                        webScratchFragment.sendMessageToWeb(MessageJsonUtils.toJson2(new AppToH5Message(sb3Data, "Android", "OPEN_SB3")));
                    } else if (downloadState2 instanceof ErrorState) {
                        new Handler(Looper.getMainLooper()).post(new NetErrorRunnable(webScratchFragment, 1));
                    }
                    return Unit.INSTANCE;
                // Other types (a library progress role) are kept in FragmentEventCollectorLibraryRoles.java.
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
