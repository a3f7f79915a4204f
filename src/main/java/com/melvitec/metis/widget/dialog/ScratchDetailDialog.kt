/*
 * Shows a centered popup with the dialog_scratch_detail layout, and its close icon dismisses the
 * popup.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogScratchDetailBinding
import com.melvitec.metis.ui.extension.click
import com.lxj.xpopup.core.CenterPopupView

class ScratchDetailDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_scratch_detail
    }

    override fun l() {
        val binding = DialogScratchDetailBinding.bind(popupImplView)
        binding.ivClose.click {
            // This calls the superclass d() directly, which is the same as d() here because this
            // class does not override it.
            super.d()
        }
    }
}
