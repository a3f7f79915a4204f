/*
 * Text watcher for the scratch edit fragment's title or description field. All three TextWatcher
 * callbacks switch on kind, but only onTextChanged acts differently for each kind. Its handler
 * writes the current length to a counter label, over 12 for the title and over 200 for the
 * description. The before- and after-change paths call the same empty handlers for both kinds.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvitec.metis.ui.fragment.ScratchEditFragment;

public final class ScratchEditTextWatcher implements TextWatcher {
    // 0 watches the title field, any other value the description field.
    public final int kind;
    public final ScratchEditFragment fragment;

    public ScratchEditTextWatcher(ScratchEditFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Both branches run the same handler, which does nothing.
        switch (kind) {
            case 0:
                handleBeforeChange(start, count, after, s);
                return;
            default:
                handleBeforeChange(start, count, after, s);
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0:
                handleOnChange(start, before, count, s);
                return;
            default:
                handleOnChange(start, before, count, s);
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                handleAfterChange(s);
                return;
            default:
                handleAfterChange(s);
                return;
        }
    }

    private final void handleBeforeChange(int start, int count, int after, CharSequence s) {
    }

    private final void handleOnChange(int start, int before, int count, CharSequence s) {
        switch (this.kind) {
            case 0:
                // Example: the title "hello" makes the label read "5/12".
                int titleLength = String.valueOf(s).length();
                // getBinding is read on every change, so the fragment's view must exist while the
                // watcher is attached.
                this.fragment.getBinding().tvTitleTips.setText(titleLength + "/12");
                return;
            default:
                int descriptionLength = String.valueOf(s).length();
                // Example: a 150-character description shows "150/200".
                this.fragment.getBinding().tvDesTips.setText(descriptionLength + "/200");
                return;
        }
    }

    private final void handleAfterChange(Editable s) {
        // Both branches end in handleAfterChangeExtra, which does nothing.
        switch (kind) {
            case 0:
                handleAfterChangeExtra(s);
                return;
            default:
                handleAfterChangeExtra(s);
                return;
        }
    }

    private final void handleAfterChangeExtra(Editable s) {
    }
}
