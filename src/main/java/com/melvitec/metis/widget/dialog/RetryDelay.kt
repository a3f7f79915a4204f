/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.melvitec.metis.widget.dialog

import kotlinx.coroutines.delay

suspend fun retryDelay() {
    delay(1000)
}
