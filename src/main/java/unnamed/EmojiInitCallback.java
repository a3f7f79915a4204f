/*
 * Holds the text view and its filter weakly. When EmojiCompat finishes loading, it reprocesses the
 * current text once, but only if the view is still attached and still lists this exact filter.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;
import java.lang.ref.WeakReference;

/**
 * emoji2's init callback of EmojiInputFilter: once EmojiCompat has loaded, the text view's text is
 * processed again (if the view still carries the filter), keeping the selection.
 */
public final class EmojiInitCallback extends EmojiCompat.InitCallback {
    /**
     * Weak references keep this callback from holding the view or the filter alive.
     */
    private final WeakReference<TextView> viewRef;
    private final WeakReference<InputFilter> filterRef;

    public EmojiInitCallback(TextView view, InputFilter filter) {
        this.viewRef = new WeakReference<>(view);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public void onInitialized() {
        TextView view = viewRef.get();
        InputFilter filter = filterRef.get();
        // If any of these checks fails, nothing is changed.
        if (view == null || filter == null || !view.isAttachedToWindow()) return;
        for (InputFilter f : view.getFilters()) {
            // Comparison is by identity, so an equal but distinct filter instance does not count.
            if (f != filter) continue;
            CharSequence old = view.getText();
            CharSequence text = EmojiCompat.get().process(old);
            // Getting the same instance back means the text is left untouched and setText is
            // skipped.
            if (text == old) return;
            // The selection is read from the processed text before setText so it can be restored
            // afterwards; a text with no selection gives -1 and nothing is restored.
            int start = Selection.getSelectionStart(text), end = Selection.getSelectionEnd(text);
            view.setText(text);
            if (text instanceof Spannable && start >= 0 && end >= 0) Selection.setSelection((Spannable) text, start, end);
            // Stops at the first match, so the text is processed at most once.
            return;
        }
    }
}
