/*
 * Animator update step for the online pulse that writes each frame's color into the shared oval
 * drawable.
 */
package com.zalvara.android.ui.profile.card.v2

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View

internal class PulseUpdateListener(
        private val drawable: GradientDrawable,
        private val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue is an Int only for an ofArgb or int animator, so other animators make this
        // cast throw. Assigning the background again keeps the view showing this drawable.
        drawable.setColor(animation.animatedValue as Int)
        view.background = drawable
    }
}
