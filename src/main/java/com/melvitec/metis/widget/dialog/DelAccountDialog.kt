/*
 * Shows a centred popup built from an Activity, with confirm and cancel views. Each view gets a
 * DelAccountClickAction holding this dialog, with 0 for confirm and 1 for cancel.
 */
package com.melvitec.metis.widget.dialog

import android.app.Activity
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogDelAccountBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.lxj.xpopup.core.CenterPopupView
import java.lang.ref.WeakReference
import unnamed.DelAccountClickAction

class DelAccountDialog(
    activity: Activity,
    ownerRef: WeakReference<Any>
) : CenterPopupView(activity) {



    private val DEFAULT = 0
    private lateinit var binding: DialogDelAccountBinding
    /**
     * Held only weakly, so this popup does not keep the owner alive, and get() returns null once
     * the owner has been collected.
     */
    val ownerRef: WeakReference<Any> = ownerRef
    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_del_account
    }

    override fun onCreate() {
        binding = DialogDelAccountBinding.bind(popupImplView)

        binding.tvConfirm.setClickListener(
            DelAccountClickAction(
                this, DEFAULT
            )
        )
        binding.tvCancel.setClickListener(
            DelAccountClickAction(
                this, 1
            )
        )
    }
}
