/*
 * Shows a centred form with a name field, an address view and several clickable views, each wired
 * to a handler that receives this dialog. The address view uses ClickAction2 with its own
 * Ref.LongRef, the name field a ContentTextWatcher, and the four other views
 * CreateGroupClickAction with 0 to 3. After a 200 ms pause the name field loses focus and the
 * keyboard is hidden. The dialog also observes String events on the bus key "key_select_city" for
 * as long as its lifecycle allows.
 */
package com.melvitec.metis.widget.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.R
import com.melvitec.metis.databinding.DialogCreateGroupBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.lxj.xpopup.core.CenterPopupView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CitySelectObserver
import unnamed.ClickAction2
import unnamed.ContentTextWatcher
import unnamed.CreateGroupClickAction
import unnamed.FontConsumer

class CreateGroupDialog(context: Context) : CenterPopupView(context) {
    private val DEFAULT = 0
    lateinit var binding: DialogCreateGroupBinding
    /**
     * Starts at 0 and is not written anywhere in this class.
     */
    var selectedOption: Int = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_create_group
    }

    override fun onCreate() {
        binding = DialogCreateGroupBinding.bind(popupImplView)
        binding.tvAddressContent.setOnClickListener(
            ClickAction2(
                Ref.LongRef(), this, 3
            )
        )
        binding.etName.addTextChangedListener(
            ContentTextWatcher(
                2, this
            )
        )
        binding.tvSure.setClickListener(
            CreateGroupClickAction(
                this, DEFAULT
            )
        )
        binding.tvOpen.setClickListener(
            CreateGroupClickAction(
                this, 1
            )
        )
        binding.tvManagerReview.setClickListener(
            CreateGroupClickAction(
                this, 2
            )
        )
        binding.llClose.setClickListener(
            CreateGroupClickAction(
                this, 3
            )
        )
        // Because the coroutine runs in this dialog's lifecycleScope, it is cancelled if that
        // lifecycle ends before the 200 ms pass.
        lifecycleScope.launch {
            delay(200)
            binding.etName.clearFocus()
            FontConsumer.hideKeyboard(binding.etName)
        }
        // Each onCreate registers a fresh CitySelectObserver holding this dialog, tied to the
        // dialog's lifecycle.
        LiveEventBus.get("key_select_city", String::class.java).observe(this, CitySelectObserver(this))
    }
}
