/*
 * Centered popup for entering a name. onCreate binds the layout and observes the view model's
 * loading LiveData with this popup as lifecycle owner. It registers two NameTextWatcher objects on
 * etName and wires the cancel and confirm handlers. Last, it clears focus and shows the keyboard
 * on etName 200 ms later.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogRenameBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.viewmodel.more_scratch.MoreScratchViewModel
import com.lxj.xpopup.core.CenterPopupView
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CallbackDispatcher
import unnamed.ClickAction2
import unnamed.ClickHandler
import unnamed.LiveDataObserver2
import unnamed.NameTextWatcher
import unnamed.showSoftInput

class RenameDialog(val mContext: Context, val viewModelRef: WeakReference<MoreScratchViewModel>?) : CenterPopupView(mContext) {
    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding : DialogRenameBinding
    var name: String = ""

    override fun getImplLayoutId():Int {
        return R.layout.dialog_rename
    }

    override fun onCreate() {
        binding = DialogRenameBinding.bind(popupImplView)
        // Nothing is observed if the reference is null or its model was collected. Because the
        // popup is the lifecycle owner, the observation ends when the popup is destroyed.
        viewModelRef?.get()?.loading?.observe(
            this,
            LiveDataObserver2(
                CallbackDispatcher(
                    17,
                    this
                ), 12
            )
        )
        binding.tvCancel.setClickListener(ClickHandler(14, this))
        // TextWatchers fire in the order they were added, so on each edit the code-0 watcher runs
        // before the code-1 watcher.
        binding.etName.addTextChangedListener(NameTextWatcher(this, DEFAULT_CODE))
        // A fresh Ref.LongRef, starting at 0, is made once here and kept by the handler, so its
        // value carries over between taps.
        binding.tvSure.setOnClickListener(
            ClickAction2(Ref.LongRef(), this, 7)
        )
        binding.etName.addTextChangedListener(NameTextWatcher(this, DEFAULT_CODE + 1))

        // Runs 200 ms after onCreate, and the popup's lifecycleScope cancels it if the popup is
        // destroyed first.
        lifecycleScope.launch {
            delay(200)
            binding.etName.clearFocus()
            binding.etName.showSoftInput()
        }
    }

}
