/*
 * Shows a countdown in a text view as HH:MM:SS, passed through format before display, and ticks
 * once a second. start replaces any running timer; stop cancels it.
 */
package com.zalvara.android.dailyrecommendation.movingnow.views

import android.os.CountDownTimer
import android.widget.TextView
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Counts the time left down to zero in the given text view, as hours, minutes and seconds.
 */
internal class CountdownText(
    private val textView: TextView,
    private val format: (String) -> String
) {
    private var timer: CountDownTimer? = null

    fun start(timeLeftMillis: Long) {
        // Cancelling first keeps two timers from writing to the same view.
        timer?.cancel()
        show(timeLeftMillis)
        // The timer's length is clamped at zero, so a negative time finishes at once.
        timer = object : CountDownTimer(timeLeftMillis.coerceAtLeast(0L), 1000L) {
            override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished)

            override fun onFinish() = show(0L)
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    private fun show(millis: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        // Hours are not wrapped, so 90000000 ms (25 h) shows as 25:00:00.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        textView.text = format(String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds))
    }
}
