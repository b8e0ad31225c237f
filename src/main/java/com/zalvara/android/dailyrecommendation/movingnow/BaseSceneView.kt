package com.zalvara.android.dailyrecommendation.movingnow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import com.zalvara.android.ui.main.MatchesTabPositionUseCase

/**
 * A view that the daily recommendations screen swaps in as a scene when it has no profile to
 * show; the screen stops its countdown when the scene is replaced.
 */
abstract class BaseSceneView(
    context: Context,
    protected val matchesTabPositionUseCase: MatchesTabPositionUseCase
) {
    abstract fun getContext(): Context

    abstract fun getRootView(): View

    /**
     * The scene holds this view's root inside sceneRoot.
     */
    open fun createSceneTransition(sceneRoot: ViewGroup): Scene = Scene(sceneRoot, getRootView())

    abstract fun stopCountdown()
}
