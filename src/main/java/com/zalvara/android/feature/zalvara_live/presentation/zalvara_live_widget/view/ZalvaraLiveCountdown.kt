/*
 * Counts down to an epoch-second deadline in one-second steps. The remaining milliseconds are
 * fixed once at construction, and the platform CountDownTimer starts right away if any time
 * remains. Each tick is split into zero-padded day, hour, minute and second strings for the update
 * callback. At the end, the reset callback gets empty timer data.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view

import android.os.CountDownTimer
import com.google.common.base.Strings
import java.util.concurrent.TimeUnit

// endSecond is the target time as epoch seconds
class ZalvaraLiveCountdown(
    endSecond: Long,
    private val onResetListener: ((ZalvaraLiveTimerData) -> Unit),
    private val onUpdateListener: ((ZalvaraLiveTimerData) -> Unit)

) {

    private val currentSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    /**
     * A deadline at or before now gives zero or less, so the timer is never started and neither
     * callback ever runs.
     */
    private val millisInFuture: Long =
        TimeUnit.SECONDS.toMillis(endSecond - currentSeconds)

    private val countDownTimer =
        object : CountDownTimer(millisInFuture, 1000) {
            override fun onFinish() {
                onResetListener.invoke(emptyTimerData())
            }

            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Listener exceptions are printed and swallowed, so one failed update does not
                    // stop later ticks.
                    onUpdateListener.invoke(timerDataFor(millisUntilFinished))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

    init {
        if (millisInFuture > 0)
            countDownTimer.start()
    }

    private fun emptyTimerData(): ZalvaraLiveTimerData {
        return ZalvaraLiveTimerData()
    }

    private fun timerDataFor(millisUntilFinished: Long): ZalvaraLiveTimerData {
        return try {
            // Example: 90061000 ms gives 1 second, 1 minute, 1 hour and 1 day, shown as "01",
            // "01", "01", "01". Days are only padded, never wrapped, so 120 days stays "120".
            val seconds = (millisUntilFinished / 1000) % 60
            val minutes = (millisUntilFinished / (1000 * 60) % 60)
            val hours = (millisUntilFinished / (1000 * 60 * 60) % 24)
            val days: String =
                Strings.padStart(
                    (millisUntilFinished / (1000 * 60 * 60 * 24)).toInt().toString(),
                    2,
                    '0'
                )

            ZalvaraLiveTimerData(
                days,
                Strings.padStart(hours.toString(), 2, '0'),
                Strings.padStart(minutes.toString(), 2, '0'),
                Strings.padStart(seconds.toString(), 2, '0')
            )
        } catch (e: Exception) {
            e.printStackTrace()
            emptyTimerData()
        }
    }

    fun cancel() {
        countDownTimer.cancel()
    }

}
