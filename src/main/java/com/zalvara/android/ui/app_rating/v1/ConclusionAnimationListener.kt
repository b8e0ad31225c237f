package com.zalvara.android.ui.app_rating.v1

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Animatable
import android.widget.ImageView
import com.zalvara.android.databinding.AppratingConclusionScreenBinding

/**
 * Once the conclusion view has scaled in, starts its own animation (the tick), if its picture is
 * animated.
 */
class ConclusionAnimationListener(private val binding: AppratingConclusionScreenBinding) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        ((binding.conclusionView as? ImageView)?.drawable as? Animatable)?.start()
    }
}
