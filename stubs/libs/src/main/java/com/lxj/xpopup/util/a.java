/*
 * Stand-in for XPopup's obfuscated util class a (not served by any registry). b(popup) runs when
 * a popup's window regains focus: a text field focused inside the popup gets the keyboard back.
 */
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;

public final class a {
    private a() {
    }

    public static void b(BasePopupView popup) {
        View focused = popup.findFocus();
        if (focused instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) popup.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
