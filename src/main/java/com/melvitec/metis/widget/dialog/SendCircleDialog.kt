/*
 * Shows a centered popup for choosing a circle type. tvImgTxt and tvSendCase each get a
 * CircleTypeClickListener that holds this dialog and an index, 0 and 1.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogCreateCircleTypeBinding
import com.melvitec.metis.ui.extension.click
import com.lxj.xpopup.core.CenterPopupView
import unnamed.CircleTypeClickListener

class SendCircleDialog(context: Context) : CenterPopupView(context) {

    /**
     * This is assigned in l() from popupImplView before the click listeners are attached.
     */
    private lateinit var binding: DialogCreateCircleTypeBinding

    companion object {
        const val DEFAULT = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_create_circle_type
    }

    override fun l() {
        binding = DialogCreateCircleTypeBinding.bind(popupImplView)

        binding.tvImgTxt.click(CircleTypeClickListener(this, 0))

        binding.tvSendCase.click(CircleTypeClickListener(this, 1))

    }
}
