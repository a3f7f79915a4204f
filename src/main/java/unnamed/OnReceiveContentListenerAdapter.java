/*
 * Wraps an androidx listener so it can be registered where the platform listener type is required.
 * The payload is converted to the compat type on the way in, and the listener's leftover content
 * is converted back on the way out.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

/**
 * Hands the platform's received content to an androidx listener and gives back what it leaves.
 */
public final class OnReceiveContentListenerAdapter implements android.view.OnReceiveContentListener {
    public final OnReceiveContentListener listener;

    public OnReceiveContentListenerAdapter(OnReceiveContentListener listener) {
        this.listener = listener;
    }

    @Override
    public android.view.ContentInfo onReceiveContent(android.view.View view, android.view.ContentInfo payload) {
        ContentInfoCompat payloadCompat = ContentInfoCompat.toContentInfoCompat(payload);
        ContentInfoCompat result = listener.onReceiveContent(view, payloadCompat);
        // A null result means the listener consumed all the content, so nothing is passed on.
        if (result == null) {
            return null;
        }
        // When the listener hands back its own input unchanged, the original platform payload is
        // returned without converting again.
        return result == payloadCompat ? payload : result.toContentInfo();
    }
}
