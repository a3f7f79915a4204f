package unnamed

import android.os.CountDownTimer
import com.melvitec.metis.R
import com.melvitec.metis.widget.dialog.BindPhoneDialog

/**
 * BindPhoneDialog's 60-second wait before a new code may be asked for: the code button shows the
 * seconds left, then "re-get" again, and sendCount becomes 2 so the next tap sends a code.
 */
class CodeCountDownTimer(private val dialog: BindPhoneDialog) : CountDownTimer(60_000L, 1_000L) {
    override fun onTick(millisUntilFinished: Long) {
        dialog.codeStateView?.isEnabled = false
        dialog.codeStateView?.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        dialog.codeStateView?.isEnabled = true
        dialog.codeStateView?.text = ResourceUtils.getString(R.string.re_get_code)
        dialog.sendCount = 2
    }
}
