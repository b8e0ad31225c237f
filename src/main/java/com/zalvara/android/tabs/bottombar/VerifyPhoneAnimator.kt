package com.zalvara.android.tabs.bottombar

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import com.zalvara.android.databinding.VerifyPhoneCtaBinding
import com.zalvara.android.databinding.VerifyPhoneDetailCtaBinding
import com.zalvara.android.databinding.VerifyPhoneDrCtaBinding

/**
 * Draws the eye to the verify-phone CTA: the CTA pulses (grows a little and back) a few times
 * once it is shown. The card, the profile detail and the daily recommendation variants of the CTA
 * pulse the same way.
 */
object VerifyPhoneAnimator {

    private const val PULSE_SCALE = 1.06f
    private const val PULSE_DURATION_MS = 600L
    private const val PULSE_REPEATS = 3

    fun startAnimation(binding: VerifyPhoneCtaBinding) {
        pulse(binding.root)
    }

    fun startDetailAnimation(binding: VerifyPhoneDetailCtaBinding) {
        pulse(binding.root)
    }

    fun startDrAnimation(binding: VerifyPhoneDrCtaBinding) {
        pulse(binding.root)
    }

    private fun pulse(view: View) {
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, PULSE_SCALE),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, PULSE_SCALE)
        ).apply {
            duration = PULSE_DURATION_MS
            repeatMode = ValueAnimator.REVERSE
            // Each pulse is the grow and the shrink back, so twice the pulses less the first run.
            repeatCount = PULSE_REPEATS * 2 - 1
            start()
        }
    }
}
