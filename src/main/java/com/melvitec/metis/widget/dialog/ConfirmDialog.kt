/*
 * Shows a centred two-button confirmation popup whose title, message and button labels are plain
 * fields with Chinese defaults. onCreate copies these fields into the views once, so callers must
 * set them, and listener, before the popup is created; later changes do not reach the views.
 * Cancel is wired with DEFAULT (0) and confirm with 1, each through its own ConfirmClickAction
 * that holds this dialog. The companion show builds and shows a dialog that keeps all the
 * defaults.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import android.view.ViewGroup
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogConfirmBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ConfirmClickAction
import unnamed.ConfirmListener
import unnamed.ResourceUtils

class ConfirmDialog(
    context: Context
) : CenterPopupView(context) {

    companion object {
        const val DEFAULT = 0

        /** Builds a ConfirmDialog on [context] and shows it. */
        @JvmStatic
        fun show(context: Context): ConfirmDialog = ConfirmDialog(context).also { it.show() }
    }

    private lateinit var binding: DialogConfirmBinding
    var title: String = "提示"
    var content: String = "内容"
    var cancel: String = "取消"
    var confirm: String = "确定"
    /**
     * Neither listener nor autoClose is read in this class; the click actions receive the whole
     * dialog instead.
     */
    var listener: ConfirmListener? = null
    var autoClose: Boolean = true

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm
    }

    override fun getPopupWidth(): Int {
        return ResourceUtils.getDimension2(R.dimen.dp_500).toInt()
    }

    override fun getPopupHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreate() {
        binding = DialogConfirmBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.btCancel.text = cancel
        binding.btCancel.setClickListener(
            ConfirmClickAction(
                this, DEFAULT
            )
        )
        binding.btConfirm.text = confirm
        binding.btConfirm.setClickListener(
            ConfirmClickAction(
                this, 1
            )
        )
    }
}
