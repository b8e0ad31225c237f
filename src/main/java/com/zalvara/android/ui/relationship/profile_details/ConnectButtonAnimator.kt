/*
 * Plays the tick morph on a connect button and reports its start and end through an optional
 * AnimationListener. The listener receives null as its Animation argument.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.view.animation.Animation
import com.zalvara.android.ui.relationship.connect.MorphButtonToTickViewDR

class ConnectButtonAnimator(private val button: MorphButtonToTickViewDR) {
    var animationListener: Animation.AnimationListener? = null
    private fun playTickAnimation() {

        animationListener?.onAnimationStart(null)
        button.prepareMorph()
        // onAnimationEnd fires from the morph's completion callback, not when this call returns.
        button.morphToTick({}) {
            animationListener?.onAnimationEnd(null)
        }
    }

    fun startAnimation() {
        playTickAnimation()
    }
}
