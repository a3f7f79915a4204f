package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/** Keyboard and typeface helpers used by the login and group dialogs. */
object FontConsumer {
    /** Closes the soft keyboard opened for [view]'s window. */
    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Closes the soft keyboard of [activity]'s window; a null activity does nothing. */
    @JvmStatic
    fun hideSoftInput(activity: Activity?) {
        val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
        hideSoftInput(view)
    }

    /** Same as [hideSoftInput] for a view. */
    @JvmStatic
    fun hideKeyboard(view: View) = hideSoftInput(view)

    /** The activity [context] belongs to, or null. */
    @JvmStatic
    fun activity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** Sets [typeface] on [textView] (a null typeface gives the default one). */
    @JvmStatic
    fun setFontType(textView: TextView, typeface: Typeface?) {
        textView.typeface = typeface
    }
}
