/*
 * Shows a bottom popup with a local save button and a network save button, each labelled with a
 * fee formatted from 20. Four images (ivStart1–3 and ivCircle) each get a rotation animator and
 * scaleX and scaleY animators that loop every 1500 ms. Only the rotation animators are started in
 * l(), each with a SaveAnimationListener tagged 0 to 3. d() cancels and drops all twelve animators
 * after the popup's own d().
 */
package com.melvitec.metis.widget.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogSaveBinding
import com.melvitec.metis.ui.extension.click
import com.lxj.xpopup.core.BottomPopupView
import kotlin.jvm.internal.Ref
import unnamed.DebounceClickListener
import unnamed.ResourceUtils
import unnamed.SaveAnimationListener

class SaveDialog(context: Context) : BottomPopupView(context) {
    /**
     * This is assigned in l(), and reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: DialogSaveBinding

    private var rotateAnimator1: ObjectAnimator? = null
    private var rotateAnimator2: ObjectAnimator? = null
    private var rotateAnimator3: ObjectAnimator? = null

    private var rotateCircleAnimator: ObjectAnimator? = null

    /**
     * The scale animators are public and are created next to the rotations in l(), but they are
     * not started there.
     */
    var scaleXAnimator1: ObjectAnimator? = null
    var scaleXAnimator2: ObjectAnimator? = null
    var scaleXAnimator3: ObjectAnimator? = null

    var scaleXCircleAnimator: ObjectAnimator? = null

    var scaleYAnimator1: ObjectAnimator? = null
    var scaleYAnimator2: ObjectAnimator? = null
    var scaleYAnimator3: ObjectAnimator? = null

    var scaleYCircleAnimator: ObjectAnimator? = null

    companion object {
        /**
         * DEFAULT is passed as the tag for the first image's listener, with the same value as the
         * literal 0.
         */
        const val DEFAULT = 0
    }

    /**
     * d() runs the superclass d() first and then tears down the animators, and ?. skips any
     * animator that was never created.
     */
    override fun d() {
        super.d()
        // cancel() also sends onAnimationCancel and onAnimationEnd to an animator that has
        // started, so the SaveAnimationListener instances get end callbacks during this teardown.
        rotateAnimator1?.cancel()
        // Clearing each reference lets the animator and its target view be collected, and it makes
        // a second d() leave the animators alone.
        rotateAnimator1 = null
        rotateAnimator2?.cancel()
        rotateAnimator2 = null
        rotateAnimator3?.cancel()
        rotateAnimator3 = null
        rotateCircleAnimator?.cancel()
        rotateCircleAnimator = null

        scaleXAnimator1?.cancel()
        scaleXAnimator1 = null
        scaleXAnimator2?.cancel()
        scaleXAnimator2 = null
        scaleXAnimator3?.cancel()
        scaleXAnimator3 = null
        scaleXCircleAnimator?.cancel()
        scaleXCircleAnimator = null

        scaleYAnimator1?.cancel()
        scaleYAnimator1 = null
        scaleYAnimator2?.cancel()
        scaleYAnimator2 = null
        scaleYAnimator3?.cancel()
        scaleYAnimator3 = null
        scaleYCircleAnimator?.cancel()
        scaleYCircleAnimator = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_save
    }

    override fun l() {
        // The binding is made before any view is touched, because every step below goes through
        // it.
        binding = DialogSaveBinding.bind(popupImplView)
        // Both fee labels use the same string resource with the argument 20, so they show the same
        // text.
        binding.tvSaveNet2.text =
            ResourceUtils.getFormattedString(R.string.cloud_save_fee, 20)
        binding.tvSaveLocal2.text =
            ResourceUtils.getFormattedString(R.string.cloud_save_fee, 20)

        // The close icon and the bottom image (below) both just call d().
        binding.ivClose.click {
            d()
        }

        // Each button gets its own fresh LongRef, so the two buttons keep separate debounce state,
        // and the codes 0 (local) and 1 (network) tell them apart.
        binding.tvSaveLocal.setOnClickListener(DebounceClickListener(Ref.LongRef(), this, 0))

        binding.tvSaveNet.setOnClickListener(DebounceClickListener(Ref.LongRef(), this, 1))

        binding.ivBottom.click {
            d()
        }

        // Each cycle turns the image from 0 to 360 degrees in 1500 ms.
        rotateAnimator1 = ObjectAnimator.ofFloat(binding.ivStart1, "rotation", 0f, 360f).apply {
            duration = 1500L
            // RESTART jumps back to the start value on each cycle, and INFINITE means the animator
            // never ends by itself, so only d() stops it.
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        // Scale runs from 0 to 1, so each cycle grows the image from nothing to full size.
        scaleXAnimator1 = ObjectAnimator.ofFloat(binding.ivStart1, "scaleX", 0f, 1f).apply {
            duration = 1500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        scaleYAnimator1 = ObjectAnimator.ofFloat(binding.ivStart1, "scaleY", 0f, 1f).apply {
            duration = 1500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        // The listener is added before start() so that it also gets the first start callback.
        rotateAnimator1?.addListener(SaveAnimationListener(this, DEFAULT))
        rotateAnimator1?.start()

        rotateAnimator2 = ObjectAnimator.ofFloat(binding.ivStart2, "rotation", 0f, 360f).apply {
            duration = 1500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        scaleXAnimator2 = ObjectAnimator.ofFloat(binding.ivStart2, "scaleX", 0f, 1f).apply {
            duration = 1500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        scaleYAnimator2 = ObjectAnimator.ofFloat(binding.ivStart2, "scaleY", 0f, 1f).apply {
            duration = 1500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        // Tag 1 marks the second image, and 2 and 3 below mark the third image and the circle.
        rotateAnimator2?.addListener(SaveAnimationListener(this, 1))
        rotateAnimator2?.start()

        rotateAnimator3 = ObjectAnimator.ofFloat(binding.ivStart3, "rotation", 0f, 360f).apply {
            duration = 1500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        scaleXAnimator3 = ObjectAnimator.ofFloat(binding.ivStart3, "scaleX", 0f, 1f).apply {
            duration = 1500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        scaleYAnimator3 = ObjectAnimator.ofFloat(binding.ivStart3, "scaleY", 0f, 1f).apply {
            duration = 1500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        rotateAnimator3?.addListener(SaveAnimationListener(this, 2))
        rotateAnimator3?.start()

        rotateCircleAnimator = ObjectAnimator.ofFloat(binding.ivCircle, "rotation", 0f, 360f).apply {
            duration = 1500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        scaleXCircleAnimator = ObjectAnimator.ofFloat(binding.ivCircle, "scaleX", 0f, 1f).apply {
            duration = 1500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        scaleYCircleAnimator = ObjectAnimator.ofFloat(binding.ivCircle, "scaleY", 0f, 1f).apply {
            duration = 1500L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        rotateCircleAnimator?.addListener(SaveAnimationListener(this, 3))
        rotateCircleAnimator?.start()
    }

}
