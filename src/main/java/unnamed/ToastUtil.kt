package unnamed

import android.widget.Toast
import com.melvitec.metis.App

/** Shows a short toast over the app. */
object ToastUtil {
    @JvmStatic
    fun show(msg: String) {
        Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show()
    }
}
