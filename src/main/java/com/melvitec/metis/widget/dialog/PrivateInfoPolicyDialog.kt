/*
 * Centered policy popup with three buttons, each handing this dialog and a code to a listener.
 * tvAgree gets DialogDismissClickListener with 0, tvDisagree the same class with 1, and tvQuit
 * PolicyClickListener with 1.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogPrivatePolicyBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.lxj.xpopup.core.CenterPopupView
import unnamed.DialogDismissClickListener
import unnamed.PolicyClickListener

class PrivateInfoPolicyDialog(context: Context) : CenterPopupView(context) {
    companion object {
        /**
         * Base code for the buttons; DEFAULT_CODE + 1 marks both the quit and the disagree button.
         */
        const val DEFAULT_CODE = 0
    }

    lateinit var binding : DialogPrivatePolicyBinding

    override fun getImplLayoutId():Int {
        return R.layout.dialog_private_policy
    }

    override fun onCreate() {
        binding = DialogPrivatePolicyBinding.bind(popupImplView)

        binding.tvQuit.setClickListener(
            PolicyClickListener(
                this,
                DEFAULT_CODE + 1
            )
        )
        binding.tvAgree.setClickListener(
            DialogDismissClickListener(
                this,
                DEFAULT_CODE
            )
        )
        // tvDisagree and tvQuit carry the same code 1 but go to different listener classes, so
        // changing one path does not change the other.
        binding.tvDisagree.setClickListener(
            DialogDismissClickListener(
                this,
                DEFAULT_CODE + 1
            )
        )
    }

}
