package com.melvitec.metis.widget.dialog

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * LoginDialog's 60-second wait before a new code may be asked for, run in [scope]: [textView]
 * shows the seconds left, then resetGetCodeText() offers "re-get" and sets codeState 2.
 */
class GetCodeCountDownTimer(private val scope: CoroutineScope, val textView: TextView) {
    private var job: Job? = null

    /** Starts the countdown again from 60 seconds. */
    fun start() {
        job?.cancel()
        job = scope.launch {
            for (seconds in 60 downTo 1) {
                textView.text = "${seconds}s"
                delay(1000L)
            }
            resetGetCodeText()
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }
}
