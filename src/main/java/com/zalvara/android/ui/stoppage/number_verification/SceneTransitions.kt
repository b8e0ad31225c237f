package com.zalvara.android.ui.stoppage.number_verification

import androidx.annotation.IdRes
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

/**
 * Links two scenes both ways: going from one to the other moves the two scenes' containers
 * (fromContainerId, toContainerId) to their new bounds and fades the rest.
 */
fun TransitionManager.combineScene(
    from: Scene,
    to: Scene,
    @IdRes fromContainerId: Int,
    @IdRes toContainerId: Int
) {
    setTransition(from, to, sceneTransition(fromContainerId, toContainerId))
    setTransition(to, from, sceneTransition(toContainerId, fromContainerId))
}

private fun sceneTransition(@IdRes first: Int, @IdRes second: Int): TransitionSet =
    TransitionSet()
        .addTransition(ChangeBounds().addTarget(first).addTarget(second))
        .addTransition(Fade())
        .setOrdering(TransitionSet.ORDERING_TOGETHER)
