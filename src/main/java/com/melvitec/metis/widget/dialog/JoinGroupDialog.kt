/*
 * Centered popup whose layout comes from getImplLayoutId; onCreate binds it, blanks the title, and
 * 200 ms later shows the soft keyboard on the name field.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogJoinGroupBinding
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.showSoftInput

class JoinGroupDialog(context: Context) : CenterPopupView(context) {
    lateinit var binding : DialogJoinGroupBinding

    override fun getImplLayoutId():Int {
        return R.layout.dialog_join_group
    }

    override fun onCreate() {
        binding = DialogJoinGroupBinding.bind(popupImplView)
        binding.tvTitle.text = ""
        // The coroutine runs on the popup's own lifecycleScope, so it is cancelled if the popup is
        // destroyed before the 200 ms pass.
        lifecycleScope.launch {
            delay(200)
            binding.etName.showSoftInput()
        }
    }

}
