/*
 * Shows a centred popup where the user enters a phone number and a verification code, with the
 * phone field prefilled from the data store. onCreate looks up the views, creates a countdown
 * timer bound to this dialog, and subscribes to three LiveData fields of the LoginViewModel with
 * this dialog as lifecycle owner. It then wires the code-state, cancel and confirm views to
 * listeners. The view model is reached only through a weak reference, so every access is null-safe
 * and does nothing once it has been collected. d() resets the code text, submitting flag, timer
 * and send counter before delegating to the superclass.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.melvitec.metis.R
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.util.DataStoreUtils
import com.lxj.xpopup.core.CenterPopupView
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import unnamed.ClickHandler
import unnamed.CodeCountDownTimer
import unnamed.LiveDataObserver2
import unnamed.BindPhoneClickListener
import unnamed.ResourceUtils
import unnamed.ViewModelObserver

class BindPhoneDialog(
    context: Context,
    viewModelRef: WeakReference<LoginViewModel>?
) : CenterPopupView(context) {
    /**
     * Each use below calls get() again, so if the view model is collected partway through
     * onCreate, only the later calls are skipped.
     */
    val viewModelRef: WeakReference<LoginViewModel>? = viewModelRef
    var phoneEdit: EditText? = null
    var codeEdit: EditText? = null
    var codeStateView: TextView? = null
    private var cancelView: TextView? = null
    private var sureView: TextView? = null
    private val mContext: Context = context
    private val DEFAULT = 0

    /**
     * Starts at DEFAULT (0) and is set back to it in d(); nothing in this class increments it.
     */
    var sendCount = DEFAULT

    // 读秒计时器
    var countDownTimer: CodeCountDownTimer? = null

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_bind_phone
    }

    /**
     * The dp_500 dimension is truncated to whole pixels, so 500.7 px becomes 500.
     */
    override fun getPopupWidth(): Int {
        return ResourceUtils.getDimension2(R.dimen.dp_500).toInt()
    }

    override fun getPopupHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    public override fun onCreate() {
        Log.e("BindPhoneDialog","onCreate")

        // Because the lookups go through popupImplView with ?., a missing view leaves its field
        // null, and every later use is null-safe.
        phoneEdit = popupImplView?.findViewById(R.id.et_phone)
        codeEdit = popupImplView?.findViewById(R.id.et_code)
        codeStateView = popupImplView?.findViewById(R.id.tv_code_state)
        cancelView = popupImplView?.findViewById(R.id.tv_cancel)
        sureView = popupImplView?.findViewById(R.id.tv_sure)

        // Fails when the data store has not been initialised yet
        DataStoreUtils.dataStore
        val phoneRead = DataStoreUtils.readString("phone")


        // TextUtils.isEmpty treats null as empty, so only a stored phone that is neither null nor
        // "" overwrites the field.
        if (!TextUtils.isEmpty(phoneRead)) {
            phoneEdit?.setText(phoneRead)
        }

        // A new timer holding this dialog is made on each onCreate; d() cancels it and drops the
        // reference.
        countDownTimer = CodeCountDownTimer(
          this
        )


        // All three subscriptions use the same wrapper shape and differ only in the integer passed
        // to ViewModelObserver (0, 1, 2). Because this dialog is the owner, each subscription
        // follows the dialog's lifecycle.
        viewModelRef?.get()?.isSubmitting?.observe(
            this,
            LiveDataObserver2(
                ViewModelObserver(
                    this, 0
                ),
                1
            )
        )

        // postValue is asynchronous, so the observer attached next may first receive the previous
        // code text and then the posted null.
        viewModelRef?.get()?.verifyCodeText?.postValue(null)

        viewModelRef?.get()?.verifyCodeText?.observe(
            this,
            LiveDataObserver2(
                ViewModelObserver(
                    this, 1
                ),
                1
            )
        )
        viewModelRef?.get()?.isRegistering?.observe(
            this,
            LiveDataObserver2(
                ViewModelObserver(
                    this, 2
                ),
                1
            )
        )


        cancelView?.setOnClickListener(ClickHandler(2, this))



        // Each listener gets its own new Ref.LongRef, so the code button and the confirm button
        // never share that long value.
        codeStateView?.setOnClickListener(
            BindPhoneClickListener(
                Ref.LongRef(), this, 0
            )
        )


        sureView?.setOnClickListener(
            BindPhoneClickListener(
                Ref.LongRef(), this, 1
            )
        )
    }

    /**
     * verifyCodeText is set synchronously to "", while isSubmitting is posted as false, before the
     * superclass runs.
     */
    override fun d() {
        viewModelRef?.get()?.verifyCodeText?.value = ""
        viewModelRef?.get()?.isSubmitting?.postValue(false)
        countDownTimer?.cancel()
        countDownTimer = null
        sendCount = DEFAULT
        super.d()
    }
}
