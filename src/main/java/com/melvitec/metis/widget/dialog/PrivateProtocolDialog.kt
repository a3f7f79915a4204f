/*
 * Consent popup whose body text has two tappable, orange-colored ranges and two buttons. show
 * opens it so that back presses and outside taps leave it open and dismissal destroys it. onCreate
 * takes the body from protocol_content and places each range using the length of a separate
 * string. It then attaches ProtocolLinkSpan and ProtocolButtonClickListener objects that receive
 * this dialog and code 0 or 1.
 */
package com.melvitec.metis.widget.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogPrivateProtocolBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import unnamed.ProtocolButtonClickListener
import unnamed.ProtocolLinkSpan
import unnamed.ResourceUtils

class PrivateProtocolDialog(private val activity: FragmentActivity, val listener: () -> Unit) : CenterPopupView(activity) {
    companion object {
        const val DEFAULT_CODE = 0

        /** Shows the consent dialog over the activity; only its two buttons close it. */
        fun show(activity: FragmentActivity, listener: () -> Unit) {
            PrivateProtocolDialog(activity, listener).apply {
                // popupInfo is assigned before show() so these settings are in place when the
                // popup opens.
                popupInfo = PopupInfo().apply {
                    dismissOnBackPressed = false
                    dismissOnTouchOutside = false
                    destroyOnDismiss = true
                }
            }.show()
        }
    }

    lateinit var binding : DialogPrivateProtocolBinding

    override fun getImplLayoutId():Int {
        return R.layout.dialog_private_protocol
    }

    override fun onCreate() {
        binding = DialogPrivateProtocolBinding.bind(popupImplView)

        val content = ResourceUtils.getString(R.string.protocol_content)
        val content1 = ResourceUtils.getString(R.string.protocol_content_1)
        // protocol_content_1 and protocol_content_2 are used only for their lengths: each range
        // starts at that length in content and runs 6 characters. For example, a 12-character
        // protocol_content_1 gives a first range of indices 12 to 17.
        val start1 = content1.length
        val end1 = content1.length + 6
        val content2 = ResourceUtils.getString(R.string.protocol_content_2)
        val start2 = content2.length
        val end2 = content2.length + 6
        // content must be at least content1.length + 6 and content2.length + 6 characters long, or
        // setSpan throws IndexOutOfBoundsException.
        val spannable = SpannableStringBuilder(content)
        // The link span and the color span share each range, so the tappable text is also the
        // colored text. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
        // span.
        spannable.setSpan(ProtocolLinkSpan(this, DEFAULT_CODE), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.color_F7752A)), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ProtocolLinkSpan(this, DEFAULT_CODE + 1), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.color_F7752A)), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = spannable
        // LinkMovementMethod is what passes taps in the TextView on to ClickableSpan objects in
        // its text.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        binding.tvAgree.setClickListener(
            ProtocolButtonClickListener(
                this,
                DEFAULT_CODE
            )
        )
        binding.tvQuit.setClickListener(
            ProtocolButtonClickListener(
                this,
                DEFAULT_CODE + 1
            )
        )
    }

}
