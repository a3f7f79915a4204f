/*
 * Centered popup that plays an animated GIF from the drawable resources in its ivIp view, once
 * onCreate has bound the layout from getImplLayoutId.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import com.bumptech.glide.Glide
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogLoadingBinding
import com.lxj.xpopup.core.CenterPopupView

class LoadingDialog(context: Context) : CenterPopupView(context) {
    lateinit var binding : DialogLoadingBinding

    override fun getImplLayoutId():Int {
        return R.layout.dialog_loading
    }

    override fun onCreate() {
        binding = DialogLoadingBinding.bind(popupImplView)

        // asGif makes Glide decode the resource as an animated GIF, and with(this) ties the
        // request to this view.
        Glide.with(this)
            .asGif()
            .load(R.drawable.gif_bear)
            .into(binding.ivIp)
    }

}
