/*
 * Debounces a loading indicator: setting refreshing posts or cancels callbacks on a main-looper
 * Handler, and viewRefreshingToggle receives true or false when the indicator should appear or
 * disappear. showTime records the uptime of the last show so a hide can be held back.
 */
package com.zalvara.android.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class ProgressTimeLatch(
    private val delayMs: Long = 750,
    private val minShowTime: Long = 500,
    private val viewRefreshingToggle: (Boolean) -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())

    // Shows the indicator only after delayMs and, once shown, keeps it for at least minShowTime
    var refreshing = false
        set(value) {
            if (field != value) {
                field = value

                // Cancelling both pending callbacks first means a true then false before delayMs
                // never shows the indicator, and turning on again cancels a pending hide.
                handler.removeCallbacks(delayedShow)
                handler.removeCallbacks(delayedHide)

                if (value) {
                    handler.postDelayed(delayedShow, delayMs)
                } else {
                    if (showTime >= 0) {
                        // Example: shown at 1000 ms and turned off at 1200 ms with minShowTime 500
                        // gives timeShown 200, so the hide runs 300 ms later; if never shown,
                        // showTime is 0 and the hide normally runs at once.
                        val timeShown = SystemClock.uptimeMillis() - showTime
                        if (timeShown < minShowTime) {
                            handler.postDelayed(delayedHide, minShowTime - timeShown)
                        } else {
                            hideAndReset()
                        }
                    } else {
                        hideAndReset()
                    }
                }
            }
        }

    private var showTime = 0L

    private fun hideAndReset() {
        viewRefreshingToggle(false)
        showTime = 0
    }

    private fun show() {
        viewRefreshingToggle(true)
        showTime = SystemClock.uptimeMillis()
    }

    private val delayedShow = Runnable(::show)

    private val delayedHide = Runnable(::hideAndReset)
}
