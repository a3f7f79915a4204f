/*
 * Suspends the calling coroutine for 1000 ms without blocking its thread.
 */
package com.melvitec.metis.ui.fragment

import kotlinx.coroutines.delay

internal suspend fun awaitRetryDelay() {
    delay(1000)
}
