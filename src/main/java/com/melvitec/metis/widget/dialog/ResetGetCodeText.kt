/*
 * Restores the timer's text view to the re-get-code label in the agreement-span color, and sets
 * codeState to 2.
 */
package com.melvitec.metis.widget.dialog

import com.melvitec.metis.R
import unnamed.AppContext

fun GetCodeCountDownTimer.resetGetCodeText() {
    textView.text = AppContext.get().getString(R.string.re_get_code)
    LoginDialog.codeState = 2
    textView.setTextColor(AppContext.get().getColor(R.color.color_F7752A))
}
