package com.zalvara.android.utils.extensions

import kotlinx.coroutines.delay
import java.io.IOException

/**
 * Runs the block up to times times while it fails with an IOException, waiting twice as long
 * after each failure (from 100 ms, at most 1 s); the last attempt's failure reaches the caller.
 */
suspend fun <T> retryIO(times: Int, block: suspend () -> T): T {
    var wait = 100L
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
            delay(wait)
            wait = (wait * 2).coerceAtMost(1000L)
        }
    }
    return block()
}
