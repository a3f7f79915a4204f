/*
 * Declares a mode constant and, on the object's first access, runs an initializer. The initializer
 * builds a stack-trace element named after the _COROUTINE boundary class and looks up two class
 * names. When reflection throws, it falls back to fixed strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import _COROUTINE._BOUNDARY as CloseHelper

object CoroutineDebugHelper {
    const val DEFAULT_MODE = 0

    init {
        // Resolves the names used to mark and recover coroutine stack frames
        val exception = Exception()
        val name = "_COROUTINE.${CloseHelper::class.java.simpleName}"
        // stackTrace[0] is the frame where the Exception was created, so its file name and line
        // number point into this initializer.
        val last = exception.stackTrace[0]
        StackTraceElement(name, "_", last.fileName, last.lineNumber)
        val baseContinuationClassName =
            runCatching { BaseContinuationImpl::class.java.canonicalName }
                .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
        val stackTraceRecoveryClassName =
            runCatching { CoroutineDebugHelper::class.java.canonicalName }
                .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
    }
}
