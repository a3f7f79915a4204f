package unnamed

import android.content.Context
import android.widget.Toast
import com.melvitec.metis.App
import com.melvitec.metis.R
import java.lang.ref.WeakReference

/**
 * Short toasts; the variants (success, warning, error...) name the kind of message and all show
 * the text. A null context falls back to the app.
 */
object ToastUtils {
    /** The toast last shown by the custom toasts (PayOrToastTask, IconToastAction); held weakly. */
    @JvmField
    var currentToast: WeakReference<Toast?>? = null

    /** The loading toast; a list screen cancels it through [currentToast] once its data is in. */
    @JvmStatic
    fun show(context: Context?) {
        val ctx = context ?: App.instance
        PayOrToastTask(ctx, 1, ctx.getString(R.string.loading)).invoke()
    }

    /** Keeps nothing: the toasts read the context they are given, or the app. */
    @JvmStatic
    fun init(context: Context?) {
    }

    @JvmStatic
    fun show(context: Context?, msg: CharSequence?) {
        Toast.makeText(context ?: App.instance, msg, Toast.LENGTH_SHORT).show()
    }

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
