/*
 * Bridge between a Scratch web page and its host fragment. postMessage is called from JavaScript
 * and hands each message to the main thread. The other two helpers write files: one re-encodes an
 * image as JPEG under a size limit, and one decodes a base64 data URL. Only a weak reference to
 * the context is kept, so the bridge does not keep it alive.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.os.Looper;
import android.os.Handler;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.melvitec.metis.R;
import com.melvitec.metis.ui.fragment.WebScratchFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

import kotlin.text.Regex;

public final class ScratchJsBridge {
    public final WeakReference contextRef;
    public final WebScratchFragment fragment;

    public ScratchJsBridge(WebScratchFragment webScratchFragment, WeakReference weakReference) {
        this.fragment = webScratchFragment;
        this.contextRef = weakReference;
    }

    /**
     * An unreadable source image returns without writing anything. Otherwise the image is written
     * to targetPath as JPEG, replacing whatever file is there.
     */
    public static void compressImageToFile(String sourcePath, String targetPath) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath);
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        int quality = 100;
        // Lower the JPEG quality step by step until the image fits into 2 MB.
        while (byteArrayOutputStream.toByteArray().length > 2097152 && quality > 10) {
            byteArrayOutputStream.reset();
            quality -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        }
        File file = new File(targetPath);
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
        } finally {
            // The stream is closed and the bitmap recycled even if the write fails, and the
            // exception is still passed to the caller.
            fileOutputStream.close();
            byteArrayOutputStream.close();
            bitmap.recycle();
        }
    }

    @JavascriptInterface
    public final void postMessage(String message) {
        // Fails at once on a null message from the page.
        message.getClass();
        Log.v("WebFragment", message);
        // The message is handled on the main thread, where the fragment's views live.
        new Handler(Looper.getMainLooper()).post(new WebMessageTask(message, this, this.fragment, 1));
    }

    /**
     * Removes one of two known data-URL prefixes and decodes the rest as base64 into file,
     * overwriting it; a string with no prefix is decoded as it is.
     */
    public final void saveBase64ToFile(File file, String dataUrl) {
        try {
            if (StringsKt.startsWith(dataUrl, "data:application/x.scratch.sb3;base64,", false)) {
                dataUrl = new Regex("data:application/x.scratch.sb3;base64,").replace(dataUrl, "");
            } else if (StringsKt.startsWith(dataUrl, "data:application/octet-binary;base64,", false)) {
                dataUrl = new Regex("data:application/octet-binary;base64,").replace(dataUrl, "");
            }
            // Malformed input throws IllegalArgumentException, which the catch below handles.
            byte[] decoded = Base64.decode(dataUrl, Base64.DEFAULT);
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            try {
                fileOutputStream.write(decoded);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in decoding or writing is reported to the user with the save_error
            // string instead of being thrown.
            ToastUtils.showToast((Context) this.contextRef.get(), this.fragment.getString(R.string.save_error));
        }
    }
}
