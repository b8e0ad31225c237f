/*
 * Runs an Android CountDownTimer over an offer's remaining validity. Construction starts it, and
 * each one-second tick reports zero-padded hours, minutes and seconds through onUpdate. onReset
 * fires when the countdown ends, and cancelTimer stops it early.
 */
package com.zalvara.android.premium.offertimer

import android.os.CountDownTimer
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavOfferType

class OfferValidityTimer(
    offerValidTimer: PremiumBottomNavOfferType.OfferValidTimer,
    private val onReset: () -> Unit,
    private val onUpdate: (Triple<String, String, String>) -> Unit
) {
    private val offerTimer: PremiumBottomNavOfferType.OfferValidTimer =
        offerValidTimer

    /**
     * validTillTime is used as the remaining duration in milliseconds, not as an end timestamp.
     * Ticks come every 1000 ms.
     */
    private val countDownTimer = object : CountDownTimer(
        offerTimer.validTillTime,
        1000
    ) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                val milliseconds = millisUntilFinished
                // Example: 3,725,000 ms gives hours 1, minutes 2 and seconds 5, shown as "01",
                // "02", "05".
                val seconds = (milliseconds / 1000).toInt() % 60
                val minutes = (milliseconds / (1000 * 60) % 60).toInt()
                // Hours wrap at 24, so 25 hours left (90,000,000 ms) displays as "01".
                val hours = (milliseconds / (1000 * 60 * 60) % 24).toInt()

                onUpdate(
                    Triple(
                        twoDigits(hours),
                        twoDigits(minutes),
                        twoDigits(seconds)
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFinish() {
            onReset()
        }
    }

    /**
     * Pads single digits only. Values from the tick math are always between 0 and 59.
     */
    private fun twoDigits(n: Int): String =
        if (n < 10) "0$n" else "$n"

    /**
     * The countdown starts as soon as the object is built, so callbacks can arrive before the
     * caller keeps a reference.
     */
    init {
        countDownTimer.start()
    }

    /**
     * Stopping through cancel does not call onFinish, so onReset is not invoked.
     */
    fun cancelTimer() {
        countDownTimer.cancel()
    }
}
