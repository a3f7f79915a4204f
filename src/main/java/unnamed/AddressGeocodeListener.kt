/*
 * Receives geocoding results and stores the first result's locality in the shared Ref cell. When
 * that locality is non-empty, the value is pushed into the current address dialog.
 */
package unnamed

import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.melvitec.metis.widget.dialog.AddressDialog
import kotlin.jvm.internal.Ref

class AddressGeocodeListener(
    val address: Ref.ObjectRef<String>
) : Geocoder.GeocodeListener {
    override fun onGeocode(locations: MutableList<Address>) {
        // No result or no locality: nothing to show
        val locality = locations.firstOrNull()?.locality ?: return
        address.element = locality
        if (!TextUtils.isEmpty(address.element)) {
            val addressStr = address.element
            // The dialog is read only when the posted block runs on the main thread, and a null
            // dialog at that moment skips the update.
            Handler(Looper.getMainLooper()).post {
                AppUtils.addressDialog?.let {
                    it.address = addressStr
                    it.binding.tvAddress.text = addressStr
                }
            }
        }
    }
}
