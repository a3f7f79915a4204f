/*
 * Centered popup listing two items through MessageAdapter. onCreate gives the adapter two
 * MessageDialogAction handlers, built with this dialog and indices 0 and 1. It gives the close
 * area a ClickHandler built with code 9 and this dialog.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogMessageBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ClickHandler
import unnamed.MessageAdapter
import unnamed.MessageDialogAction

class MessageDialog(context: Context) : CenterPopupView(context) {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * binding and adapter are lateinit and can only be read after onCreate has run.
     */
    lateinit var binding : DialogMessageBinding
    lateinit var adapter: MessageAdapter

    override fun getImplLayoutId():Int {
        return R.layout.dialog_message
    }

    override fun onCreate() {
        binding = DialogMessageBinding.bind(popupImplView)
        val firstClick = MessageDialogAction(this, 0)
        val secondClick = MessageDialogAction(this, 1)
        // Both actions are set before the adapter is attached to rvList, so they are in place
        // before any row is bound.
        adapter = MessageAdapter().apply {
            firstAction = firstClick
            secondAction = secondClick
        }
        binding.rvList.adapter = adapter
        adapter.setItems(listOf(1, 2))
        binding.llClose.setClickListener(ClickHandler(9, this))
    }

}
