package com.zalvara.android.ui.matches.premium.card

import android.view.View
import android.view.animation.AlphaAnimation

/**
 * Turns a carousel card's button into a tick: the button fades out and stays out while the tick
 * fades in over the same time. The listener set on it hears of the button's fade.
 */
class CarouselButtonAnimator(private val button: View, private val tick: View) : AlphaAnimation(1f, 0f) {

    init {
        duration = button.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        fillAfter = true
    }

    override fun start() {
        tick.visibility = View.VISIBLE
        tick.startAnimation(AlphaAnimation(0f, 1f).also { it.duration = duration })
        button.startAnimation(this)
    }
}
