package unnamed

import android.content.Context
import com.melvitec.metis.App
import com.melvitec.metis.widget.dialog.AddressDialog

/** Small app-wide helpers and the address dialog waiting for a location-permission answer. */
object AppUtils {
    /** The AddressDialog that asked for the location permission; the geocoder writes into it. */
    @JvmField
    var addressDialog: AddressDialog? = null

    /** dp converted to whole pixels for the context's screen (the app's when context is null). */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Double): Int =
        (dp * (context ?: App.instance).resources.displayMetrics.density + 0.5).toInt()
}
