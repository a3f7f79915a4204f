package unnamed

import com.melvitec.metis.widget.dialog.AddressDialog

/**
 * A confirm callback whose kind picks the target: kind 8 (the address dialog's location notice)
 * asks for the location permission for that AddressDialog once the user agrees.
 */
class EventCallback(private val kind: Int, private val target: Any?) : ConfirmListener {
    override fun onConfirm() {
        when (kind) {
            else -> AddressDialogPermissionRequest(target as AddressDialog).requestLocationPermission()
        }
    }
}
