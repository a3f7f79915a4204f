/*
 * Shows a centered popup with the dialog_update layout. Its only wired control, tvDownload, passes
 * clicks to a ClickHandler built with code 18 and this dialog.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogUpdateBinding
import com.melvitec.metis.ui.extension.click
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ClickHandler

class UpdateDialog(context: Context) : CenterPopupView(context) {

    companion object {
        const val DEFAULT = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun l() {
        val binding = DialogUpdateBinding.bind(popupImplView)

        binding.tvDownload.click(ClickHandler(18, this))
    }

}
