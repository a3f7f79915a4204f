package unnamed

import com.melvitec.metis.widget.dialog.AddressDialog

/**
 * A confirm callback whose kind picks the target: kind 8 (the address dialog's location notice)
 * asks for the location permission for that AddressDialog once the user agrees; kind 15 (a coin
 * pack tapped on BuyCoinFragment) makes the tapped pack the one to pay for.
 */
class EventCallback(private val kind: Int, private val target: Any?) : ConfirmListener {
    override fun onConfirm() {
        when (kind) {
            15 -> (target as BuyCoinFragment).let { it.vm.pageIndex.value = it.adapter?.currentPosition }
            else -> AddressDialogPermissionRequest(target as AddressDialog).requestLocationPermission()
        }
    }
}
