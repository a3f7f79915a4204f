/*
 * Static one-line bridges to platform classes that older Android releases lack: content-info
 * builders, rounded window corners, view translation values and render effects. Each method only
 * forwards to the platform call, so callers need to check the API level before reaching any of
 * them.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ApiCompat {

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setFlags(ContentInfo.Builder b, int flags) {
        b.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder b, Uri linkUri) {
        b.setLinkUri(linkUri);
    }

    public static void setExtras(ContentInfo.Builder b, Bundle extras) {
        b.setExtras(extras);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static void noop() {
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        // Reads the value under the key android:text, the same key that setTranslationText writes
        // into requests, so text requests and responses pair up.
        return response.getValue("android:text");
    }

    //用于翻译：文本内容相关的信息
    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long id) {
        // The request is keyed by the view's autofill id together with the given virtual child id.
        return new ViewTranslationRequest.Builder(autofillId, id);
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    /**
     * Passing null removes any previously set effect; clearRenderEffectNode does the same for a
     * RenderNode.
     */
    public static void clearRenderEffect(View v) {
        v.setRenderEffect(null);
    }

    public static void clearRenderEffectNode(RenderNode v) {
        v.setRenderEffect(null);
    }

}
