/*
 * Shows a centered popup listing the view model's children, always followed by a blank entry. It
 * preselects the entry whose childId equals the stored "childId". One list is shared through an
 * ObjectRef by the adapter, the childList observer and the confirm listener. The view model is
 * held weakly: if it is gone, the list holds only the blank entry and nothing is observed. This
 * dialog is the lifecycle owner for both observers.
 */
package com.melvitec.metis.widget.dialog

import android.app.Activity
import android.text.TextUtils
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogSwitchBinding
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.ui.extension.click
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.util.DataStoreUtils
import com.lxj.xpopup.core.CenterPopupView
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import unnamed.CallbackDispatcher
import unnamed.ChildAdapter
import unnamed.DataResultCallback
import unnamed.LiveDataObserver2
import unnamed.MultiActionClickListener

class SwitchUserDialog(
    context: Activity,
    loginViewModel: WeakReference<LoginViewModel>?
) : CenterPopupView(context) {

    /**
     * The value -1 means no entry is selected, and it stays -1 when no childId is stored or none
     * matches.
     */
    var selectedIndex: Int = -1
    val viewModelRef: WeakReference<LoginViewModel>? = loginViewModel
    private val activity: Activity = context

    private lateinit var binding: DialogSwitchBinding

    companion object {
        const val DEFAULT = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_switch
    }

    override fun l() {
        binding = DialogSwitchBinding.bind(popupImplView)

        // shared with the list observer and the confirm handler
        val childs = Ref.ObjectRef<MutableList<Child>>()
        childs.element = ArrayList()
        // This is null if the weak reference was cleared, the view model has no list, or the
        // LiveData has no value yet.
        val value = viewModelRef?.get()?.childList?.value
        // a blank entry always closes the list
        if (value != null) {
            @Suppress("UNCHECKED_CAST")
            childs.element.addAll(value as List<Child>)
            childs.element.add(Child("", "", "", "", "", "", 0, ""))
        } else {
            childs.element.add(Child("", "", "", "", "", "", 0, ""))
        }

        if (!TextUtils.isEmpty(DataStoreUtils.readString("childId"))) {
            // The loop never breaks, so if ids repeat, the last match wins.
            for (i in childs.element.indices) {
                if (childs.element[i].childId != null &&
                    childs.element[i].childId == DataStoreUtils.readString("childId")
                ) {
                    selectedIndex = i
                }
            }
        }

        // The adapter gets the index as it is now, and a later change to selectedIndex does not
        // reach it through this Int.
        val adapter = ChildAdapter(selectedIndex, viewModelRef)

        adapter.setItems(childs.element)
        binding.rvList.adapter = adapter

        // Because the dialog is the owner, the observers stop when the popup's lifecycle ends.
        viewModelRef?.get()?.childList?.observe(
            this,
            LiveDataObserver2(DataResultCallback(childs, adapter, 14), 15)
        )

        // smsCodeText changes are sent to a CallbackDispatcher with code 19 and this dialog.
        viewModelRef?.get()?.smsCodeText?.observe(
            this,
            LiveDataObserver2(CallbackDispatcher(19, this), 15)
        )

        binding.tvCancel.click {
            d()
        }

        // Confirm gets the adapter and the shared list, so it sees the same entries the adapter
        // shows.
        binding.tvConfirm.click(MultiActionClickListener(this, adapter, childs, 1))
    }
}
