package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.melvitec.metis.App
import com.melvitec.metis.R
import java.lang.ref.Reference
import java.lang.ref.WeakReference

/**
 * Short toasts; the variants (success, warning, error...) name the kind of message and all show
 * the text. A null context falls back to the app. The one-argument [show] and [init] put up the
 * "loading" toast, which the list that arrives cancels through [toastReference].
 */
object ToastUtils {
    /** The loading toast still showing, if any. */
    @JvmField
    var toastReference: Reference<Toast>? = null

    @JvmStatic
    fun show(context: Context?, msg: CharSequence?) {
        // A toast needs the main thread, where Retrofit's callbacks run on Android; on the JVM host
        // Retrofit calls back on its own thread, so such a call is posted to the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show(context, msg) }
            return
        }
        Toast.makeText(context ?: App.instance, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(context: Context?) {
        val toast = Toast.makeText(context ?: App.instance, R.string.loading, Toast.LENGTH_LONG)
        toastReference = WeakReference(toast)
        toast.show()
    }

    @JvmStatic
    fun init(context: Context?) = show(context)

    @JvmStatic
    fun showToast(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showSuccess(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showWarning(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showError(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showMessage(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showDefault(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showWithIcon(context: Context?, msg: CharSequence?) = show(context, msg)
}
