/*
 * Keeps a click time in a shared LongRef. Each click logs the milliseconds since that time under
 * tag "EX", and moves the time to now only when at least 800 ms have passed. Both mode branches
 * run the same steps.
 */
package unnamed

import android.util.Log
import android.view.View
import com.melvitec.metis.widget.dialog.SaveDialog
import kotlin.jvm.internal.Ref

// 点击防抖：距上次生效的点击不足 800ms 时忽略
class DebounceClickListener(
    private val lastClickTime: Ref.LongRef,
    dialog: SaveDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val interval = System.currentTimeMillis() - lastClickTime.element
                Log.v("EX", interval.toString())
                // Example: with 1000 stored, a click at 1500 gives 500 and the time stays 1000; a
                // click at 1900 gives 900 and stores now.
                if (interval >= 800) {
                    lastClickTime.element = System.currentTimeMillis()
                }
            }

            else -> {
                val interval = System.currentTimeMillis() - lastClickTime.element
                Log.v("EX", interval.toString())
                if (interval >= 800) {
                    lastClickTime.element = System.currentTimeMillis()
                }
            }
        }
    }
}
