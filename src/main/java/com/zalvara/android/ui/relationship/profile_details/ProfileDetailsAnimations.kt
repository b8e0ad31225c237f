/*
 * Entrance animation for the six text views of each of the four profile-details layout bindings,
 * written as one extension function per binding with identical bodies. Each call first hides all
 * six views, then starts one ViewAnimator run. In that run textView5, textView1 and textView6
 * scale up from zero and fade in with an overshoot, and textView3, textView2 and textView4 fade
 * in.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.view.animation.OvershootInterpolator
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.databinding.ProfileDetailsLayoutFour
import com.zalvara.android.databinding.ProfileDetailsLayoutOne
import com.zalvara.android.databinding.ProfileDetailsLayoutThree
import com.zalvara.android.databinding.ProfileDetailsLayoutTwo

fun ProfileDetailsLayoutOne.startAnimation() {
    for (child in arrayOf(textView1,
            textView2,
            textView3,
            textView4,
            textView5,
            textView6)) {
        // Alpha is zeroed first so the views stay hidden during the start delay, and each call
        // replays the animation from an invisible state.
        child.alpha = 0f
    }

    // andAnimate adds the second group to the same run, so it plays alongside the first group
    // rather than after it. OvershootInterpolator lets the scale briefly pass 1 before settling.
    ViewAnimator
            .animate(textView5, textView1, textView6)
            .scale(0f, 1f)
            .alpha(1f)
            .duration(400)
            .startDelay(500)
            .interpolator(OvershootInterpolator())
            .andAnimate(textView3, textView2, textView4)
            .fadeIn()
            .startDelay(300)
            .start()
}

/**
 * Same sequence as the LayoutOne version, so any change to timing or view grouping has to be
 * repeated in all four functions.
 */
fun ProfileDetailsLayoutTwo.startAnimation() {
    for (child in arrayOf(textView1,
            textView2,
            textView3,
            textView4,
            textView5,
            textView6)) {
        child.alpha = 0f
    }

    ViewAnimator
            .animate(textView5, textView1, textView6)
            .scale(0f, 1f)
            .alpha(1f)
            .duration(400)
            .startDelay(500)
            .interpolator(OvershootInterpolator())
            .andAnimate(textView3, textView2, textView4)
            .fadeIn()
            .startDelay(300)
            .start()
}

/**
 * Identical to the other three; the binding type is the only difference.
 */
fun ProfileDetailsLayoutThree.startAnimation() {
    for (child in arrayOf(textView1,
            textView2,
            textView3,
            textView4,
            textView5,
            textView6)) {
        child.alpha = 0f
    }

    ViewAnimator
            .animate(textView5, textView1, textView6)
            .scale(0f, 1f)
            .alpha(1f)
            .duration(400)
            .startDelay(500)
            .interpolator(OvershootInterpolator())
            .andAnimate(textView3, textView2, textView4)
            .fadeIn()
            .startDelay(300)
            .start()
}

/**
 * Identical to the other three; the binding type is the only difference.
 */
fun ProfileDetailsLayoutFour.startAnimation() {
    for (child in arrayOf(textView1,
            textView2,
            textView3,
            textView4,
            textView5,
            textView6)) {
        child.alpha = 0f
    }

    ViewAnimator
            .animate(textView5, textView1, textView6)
            .scale(0f, 1f)
            .alpha(1f)
            .duration(400)
            .startDelay(500)
            .interpolator(OvershootInterpolator())
            .andAnimate(textView3, textView2, textView4)
            .fadeIn()
            .startDelay(300)
            .start()
}
