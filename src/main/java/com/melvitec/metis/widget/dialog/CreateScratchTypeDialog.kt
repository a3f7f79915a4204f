/*
 * Shows a centred popup with a close icon and two option views. Each is wired to its own
 * CreateTypeClickAction, which holds this dialog and the integer 0, 1 or 2; the close icon gets
 * DEFAULT (0).
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogCreateTypeBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.lxj.xpopup.core.CenterPopupView
import unnamed.CreateTypeClickAction
import unnamed.CreateTypeListener

class CreateScratchTypeDialog(
    context: Context
) : CenterPopupView(context) {

    private val DEFAULT = 0
    private lateinit var binding: DialogCreateTypeBinding
    /**
     * This field is public but never read inside this class, and it stays null unless assigned
     * from outside.
     */
    var listener: CreateTypeListener? = null


    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_create_type
    }

    override fun onCreate() {
        binding = DialogCreateTypeBinding.bind(popupImplView)
        binding.ivClose.setClickListener(
            CreateTypeClickAction(
                this, DEFAULT
            )
        )
        binding.tvEmpty.setClickListener(
            CreateTypeClickAction(
                this, 1
            )
        )
        binding.tvCase.setClickListener(
            CreateTypeClickAction(
                this, 2
            )
        )
    }
}
