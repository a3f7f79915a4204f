/*
 * Centered popup for leaving a scratch page, with quit, save and close controls. Each control gets
 * a QuitDialogClickListener built with this dialog and codes 0, 1 and 2. On dismiss, it posts
 * false to isFollowed of the WebScratchModel reached through a weak reference.
 */
package com.melvitec.metis.widget.dialog

import androidx.fragment.app.FragmentActivity
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogQuitScratchBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.viewmodel.WebScratchModel
import com.lxj.xpopup.core.CenterPopupView
import unnamed.QuitActionListener
import unnamed.QuitDialogClickListener
import java.lang.ref.WeakReference

class QuitScratchDialog(activity: FragmentActivity, val onQuit: QuitActionListener, val onSave: QuitActionListener, val viewModelRef: WeakReference<WebScratchModel>?) : CenterPopupView(activity) {
    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding : DialogQuitScratchBinding

    override fun onDismiss() {
        // super.onDismiss runs first. The update is skipped when the reference is null or its
        // model has been collected. postValue hands the value to the main thread, so it works from
        // any thread.
        super.onDismiss()
        viewModelRef?.get()?.isFollowed?.postValue(false)
    }

    override fun getImplLayoutId():Int {
        return R.layout.dialog_quit_scratch
    }

    override fun onCreate() {
        binding = DialogQuitScratchBinding.bind(popupImplView)
        binding.tvQuit.setClickListener(QuitDialogClickListener(this, DEFAULT_CODE))
        binding.tvSave.setClickListener(QuitDialogClickListener(this, DEFAULT_CODE + 1))
        binding.ivClose.setClickListener(QuitDialogClickListener(this, DEFAULT_CODE + 2))
    }

}
