/*
 * Handles requests from the page in the fragment's web view. Console messages are swallowed. A
 * page permission request is granted at once if RECORD_AUDIO is already held, and otherwise parked
 * on the fragment while XXPermissions asks the user. A file input opens a system chooser through
 * the hosting MainActivity.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;

import com.hjq.permissions.XXPermissions;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.ui.fragment.WebScratchFragment;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public final class WebScratchChromeClient extends WebChromeClient {
    public final WebScratchFragment fragment;

    public WebScratchChromeClient(WebScratchFragment webScratchFragment) {
        this.fragment = webScratchFragment;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks each message as handled, so none reaches the default console
        // output.
        return true;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        WebScratchFragment webScratchFragment = this.fragment;
        boolean invoke = XXPermissions.isGranted(webScratchFragment.requireContext(), "android.permission.RECORD_AUDIO");
        if (invoke) {
            // Grants every resource the page asked for, not only audio.
            permissionRequest.grant(permissionRequest.getResources());
        } else {
            // Kept on the fragment because the user's answer arrives later, after this method has
            // returned.
            webScratchFragment.permissionRequest = permissionRequest;
            XXPermissions.with(webScratchFragment).permission("android.permission.RECORD_AUDIO").request(new TaggedDelegate(7, webScratchFragment));
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        MainActivity mainActivity = this.fragment.getActivity() instanceof MainActivity ? (MainActivity) this.fragment.getActivity() : null;
        // Without a MainActivity host or its launcher, no chooser opens and valueCallback is not
        // used here, yet true is still returned.
        if (mainActivity != null) {
            ActivityResultLauncher openImageLauncher = mainActivity.openImageLauncher;
            if (openImageLauncher != null) {
                // The activity hands the chosen file to the page when the chooser returns.
                mainActivity.fileChooserCallback = valueCallback;
                openImageLauncher.launch(Intent.createChooser(intent, "File Chooser"));
            }
        }
        return true;
    }
}
