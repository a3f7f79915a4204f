/*
 * Static bridges from AndroidX content-receiving calls to the matching View methods, converting
 * between ContentInfoCompat and ContentInfo. These View methods exist only on newer API levels, so
 * callers must check the SDK level first.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public abstract class ReceiveContentCompat {
    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat contentInfoCompat) {
        ContentInfo info = contentInfoCompat.toContentInfo();
        // Fails fast if the wrapper yields no platform object.
        Objects.requireNonNull(info);
        ContentInfo result = view.performReceiveContent(info);
        // Null means the view consumed all content, so nothing remains to pass on.
        if (result == null) {
            return null;
        }
        // The platform handed back the same payload, so the original wrapper is reused
        if (result == info) {
            return contentInfoCompat;
        }
        return ContentInfoCompat.toContentInfoCompat(result);
    }

    public static void setReceiveContentListener(View view, String[] strArr, OnReceiveContentListener onReceiveContentListener) {
        if (onReceiveContentListener == null) {
            // A null listener clears any listener set earlier on the view.
            view.setOnReceiveContentListener(strArr, (android.view.OnReceiveContentListener) null);
        } else {
            view.setOnReceiveContentListener(strArr, new OnReceiveContentListenerAdapter(onReceiveContentListener));
        }
    }
}
