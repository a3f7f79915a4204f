/*
 * Shows one centred short toast whose custom layout pairs an icon with the message, replacing the
 * toast recorded in ToastUtils.toastReference. Each invocation cancels that earlier toast, creates
 * a new Toast on contextRef.element and records it as the new weak reference. It then inflates
 * ViewToastWithIconBinding from the separate context field and sets the icon and text by kind.
 * Because the reference is shared through ToastUtils, rapid calls replace toasts rather than queue
 * them.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import com.melvitec.metis.R
import com.melvitec.metis.databinding.ViewToastWithIconBinding

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

class IconToastAction : () -> Any?  {
    /**
     * Read at invoke time, so the Toast uses whatever Context the shared ObjectRef holds then;
     * only the layout uses the fixed context field.
     */
    val contextRef : Ref.ObjectRef<Context>
    val context : Context
    val message : CharSequence?
    val kind : Int
    constructor( contextRef : Ref.ObjectRef<Context>, context : Context, message : CharSequence?, kind :Int){
        this.contextRef=contextRef
        this.context=context
        this.message=message
        this.kind=kind

    }
    // kind 0 shows the failure icon, any other kind the success icon
    override fun invoke():Any? {
        var viewBinding :ViewToastWithIconBinding? =null
        var newToast : Toast? = null
        when (kind){
            0->{
                // A missing reference or an already collected toast is skipped, so the first call
                // just creates a toast.
                var ref = ToastUtils.toastReference
                if (ref != null) {
                    var toast = ref.get()
                    if (toast != null) {
                        toast.cancel()
                    }
                }
                newToast = Toast(contextRef.element)
                // Held weakly, so this record does not keep the Toast alive after it is dismissed.
                ToastUtils.toastReference = WeakReference<Toast>(newToast)
                viewBinding =
                    ViewToastWithIconBinding.inflate(LayoutInflater.from(context), null, false)
                viewBinding!!.ivToastIcon.setImageResource(R.drawable.icon_toast_fail)
               viewBinding!!.tvToast.text=message
            }
            else->{
                // This branch needs message to be a String or null; any other CharSequence makes
                // the cast throw ClassCastException.
                val text = message as String?
                var ref = ToastUtils.toastReference
                if (ref != null) {
                    var toast = ref.get()
                    if (toast != null) {
                        toast.cancel()
                    }
                }
                newToast = Toast(contextRef.element)
                ToastUtils.toastReference = WeakReference<Toast>(newToast)
                viewBinding =
                    ViewToastWithIconBinding.inflate(LayoutInflater.from(context), null, false)
                viewBinding!!.ivToastIcon.setImageResource(R.drawable.icon_toast_suc)
                viewBinding!!.tvToast.text=text
            }
        }
        // The new toast is held by a local reference while it is set up, so it is shown and
        // Unit is returned.
        val toastRef = ToastUtils.toastReference
        if (toastRef != null) {
            val toast = newToast
            if (toast != null) {
                toast.setView(viewBinding!!.getRoot())
                toast.setDuration(Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER,0,0)
                toast.show()
                return Unit
            }
        }
        return null
    }
}
