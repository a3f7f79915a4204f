/*
 * Runs one of two jobs as a no-argument function, chosen by action, and casts its untyped
 * arguments inside. Code 0 treats primary as a MainFragment and secondary as a
 * Ref.ObjectRef<String>, passes the order string to Alipay's PayTask.payV2, and puts the result
 * map and the fragment's type into an obtained Message. Any other code treats primary as a Context
 * and secondary as a CharSequence and shows a centred custom toast. Arguments of the wrong type
 * throw ClassCastException at the cast.
 */
package unnamed

import android.content.Context
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.melvitec.metis.R
import com.melvitec.metis.ui.fragment.MainFragment
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class PayOrToastTask(
    val primary: Any?,
    val action: Int,
    val secondary: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // Both branches return Unit.
        val unit = Unit
        return when (action) {
            0 -> {
                val tag = primary as MainFragment
                val payInfo = secondary as Ref.ObjectRef<String>

                // The true argument asks the SDK to show its own loading indicator during payment.
                val v2: MutableMap<String, String> =
                    PayTask(tag.requireActivity()).payV2(payInfo.element, true)

                val msg = Message.obtain()
                // The fragment's type becomes what, so whoever reads the Message can tell results
                // apart.
                msg.what = tag.type
                msg.obj = v2
                unit
            }
            else -> {
                val context = primary as Context
                val msg = secondary as CharSequence
                // If no toast was shown before, or the weakly held one has been collected, this
                // line does nothing.
                ToastUtils.toastReference?.get()?.cancel()

                // The previous toast is cancelled first, so a new message replaces it instead of
                // queuing. The new toast is held by a local reference while it is set up.
                val toast = Toast(context)
                ToastUtils.toastReference = WeakReference(toast)
                // The layout must contain a TextView with id tv_toast. If it does not, the ?.
                // chain skips setting the text, and the toast still shows.
                val toastView: View = View.inflate(context, R.layout.view_default_toast, null)
                toast.run {
                    view = toastView
                    view?.findViewById<TextView>(R.id.tv_toast)?.text = msg
                    duration = Toast.LENGTH_SHORT
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                    unit
                }
            }
        }
    }
}
