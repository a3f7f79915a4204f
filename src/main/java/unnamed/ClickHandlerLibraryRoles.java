package unnamed;

// NOT COMPILED (left out of the build, see README "Left out although their class is in the build").
// The library roles that R8 merged into ClickHandler, moved here unchanged from ClickHandler.java:
// Material's text-field end icons (kind 4, the clear-text icon of an EditText; kind 12, the password
// toggle) and its date picker (kind 8, obfuscated com.google.android.material.datepicker.g). They use
// package-private Material members that the served library does not expose; the app never builds
// these kinds. Kinds 1 (a DialogState's callback, of the library's DialogHost) and 6 (the
// ScratchController that AnimatorDispatcher's library role also drives) name types no class of the
// tree matches; nothing builds them either.

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

/** ClickHandler's library kinds as they stood in the merged class. */
public final class ClickHandlerLibraryRoles implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // A null callback makes the click do nothing.
            case 1: { Callback2 cb = ((DialogState) target).callback; if (cb != null) { cb.invoke(); } return; }
            // Clearing the text alone is followed by refresh so the dialog can react. With no edit
            // text bound, the click does nothing.
            case 4: { InputDialog dialog = (InputDialog) target; if (dialog.editText != null) { Editable editable = dialog.editText.getText(); if (editable != null) { editable.clear(); } dialog.refresh(); } return; }
            case 8:
                ((com.google.android.material.datepicker.g) target).a0();
                throw null;
            case 6: ((ScratchController) target).handleClick(); return;
            // Swapping the transformation method can move the cursor, so the selection end is read
            // first and put back afterwards. A negative value means there is no selection, and it
            // is not restored.
            case 12: { PasswordField pf = (PasswordField) target; if (pf.textView != null) { int selectionEnd = pf.textView.getSelectionEnd(); boolean isHidden = pf.textView.getTransformationMethod() instanceof PasswordTransformationMethod; if (isHidden) { pf.textView.setTransformationMethod(null); } else { pf.textView.setTransformationMethod(PasswordTransformationMethod.getInstance()); } if (selectionEnd >= 0) { pf.textView.setSelection(selectionEnd); } pf.show(); } return; }
        }
    }
}
