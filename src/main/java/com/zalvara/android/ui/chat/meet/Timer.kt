/*
 * Keeps one app-wide elapsed-call clock and turns its millisecond values into display strings and
 * a seconds figure. A CountDownTimer ticks every second once startTimer is called. Each tick
 * pushes a value into a conflated broadcast channel, and the channel keeps only its latest value.
 * Readers either collect timerFlow, or read that latest value through timerInSecs and toString.
 * Calling reset puts null into the channel, so the stored reading clears until the next tick.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalvara.android.ui.chat.meet

import android.os.CountDownTimer
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged

object Timer {
    /**
     * Nullable so that reset can store null as the "no reading" state; valueOrNull also yields
     * null before the first tick.
     */
    private val timerChannel = ConflatedBroadcastChannel<Long?>()
    /**
     * Consecutive equal values, including repeated nulls, reach collectors only once.
     */
    val timerFlow = timerChannel.asFlow().distinctUntilChanged()

    private var countDownCycle = 1

    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        // Each time the countdown ends, the cycle counter advances and the same countdown starts
        // again.
        override fun onFinish() {
            countDownCycle++
            start()
        }

        override fun onTick(millisUntilFinished: Long) {
            // elapsed milliseconds across all countdown cycles
            timerChannel.offer(countDownCycle * Long.MAX_VALUE - millisUntilFinished)
        }
    }

    /**
     * Uses toSeconds, which returns only the seconds within the current minute (0 to 59), so 65000
     * ms reads as 5.
     */
    val timerInSecs: Int get() = timerChannel.valueOrNull?.toSeconds() ?: 0

    suspend fun reset() {
        timerChannel.send(null)
    }

    fun startTimer() {
        timer.start()
    }

    fun stopTimer() {
        timer.cancel()
    }

    override fun toString(): String {
        return timerChannel.valueOrNull?.getFormattedDuration() ?: ""
    }
}

/**
 * Null resets are dropped here, so collectors only ever see real millisecond readings.
 */
val IZalvaraMeetManager.elapsedTime: Flow<Long>
    get() = Timer.timerFlow.filterNotNull()

fun Long.getFormattedDuration(): String {
    // HH:MM:SS
    val hours = this / 3600000
    val minutesRemaining = this - (hours * 3600000)
    val minutes = minutesRemaining / 60000
    val secondsRemaining = (minutesRemaining - minutes * 60000) / 1000
    return StringBuilder().apply {
        // The hours part is left out entirely below one hour: 65000 gives "01:05", while 3725000
        // gives "01:02:05".
        append(if (hours == 0L) "" else if (hours < 10) "0$hours:" else "$hours:")
        append(if (minutes < 10) "0$minutes" else "$minutes")
        append(":")
        append(if (secondsRemaining < 10) "0$secondsRemaining" else "$secondsRemaining")
    }.toString()
}

fun Long.toSeconds(): Int {
    val hours = this / 3600000
    val minutesRemaining = this - (hours * 3600000)
    val minutes = minutesRemaining / 60000
    val secondsRemaining = (minutesRemaining - minutes * 60000) / 1000
    return secondsRemaining.toInt()
}
