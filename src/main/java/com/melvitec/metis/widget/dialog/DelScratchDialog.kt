/*
 * Shows a centred popup with cancel and delete views, each bound to a handler that holds this
 * dialog. Cancel goes through the setClickListener extension with ClickHandler and code 5. Delete
 * uses the plain setOnClickListener with ClickAction2 and code 4. listener is never read in this
 * class.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogDelScratchBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.lxj.xpopup.core.CenterPopupView
import kotlin.jvm.internal.Ref
import unnamed.ClickAction2
import unnamed.ClickHandler
import unnamed.DelScratchListener

class DelScratchDialog(
    context: Context
) : CenterPopupView(context) {

    private val DEFAULT = 0
    private lateinit var binding: DialogDelScratchBinding
    var listener: DelScratchListener? = null

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_del_scratch
    }

    override fun onCreate() {
        binding = DialogDelScratchBinding.bind(popupImplView)
        binding.tvCancel.setClickListener(
            ClickHandler(
                5, this
            )
        )
        // Delete gets its own fresh Ref.LongRef, which no other listener shares.
        binding.tvDel.setOnClickListener(
            ClickAction2(
                Ref.LongRef(), this, 4
            )
        )
    }
}
