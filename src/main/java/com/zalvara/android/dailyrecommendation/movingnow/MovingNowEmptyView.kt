/*
 * Shows an empty-state scene with an animated tick, a back button and a next button, and moves on
 * by itself after a countdown. inflateAndBind must run first, since it creates the binding and the
 * timer that the other members read. Entering the scene plays the tick once. The next button or
 * the timer's finish crossfades into a PlaceholderView in the same parent, while the back button
 * cancels the timer before handing control to the view model.
 */
package com.zalvara.android.dailyrecommendation.movingnow

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.zalvara.android.dailyrecommendation.movingnow.views.PlaceholderView
import com.zalvara.android.databinding.LayoutDrEmptyMovingNowBinding
import com.zalvara.android.model.daily_recommendation.DailyRecommendationViewModel
import com.zalvara.android.ui.main.MatchesTabPositionUseCase

class MovingNowEmptyView(
    private val context: Context,
    resources: Resources,
    private val layoutInflater: LayoutInflater,
    private val viewModel: DailyRecommendationViewModel,
    matchesTabPositionUseCase: MatchesTabPositionUseCase,
) : BaseSceneView(context, matchesTabPositionUseCase) {

    /**
     * Set in inflateAndBind; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutDrEmptyMovingNowBinding
    private lateinit var viewedNowCountdownTimer: CountDownTimer

    /**
     * Cleared after the first run, so re-entering the scene leaves the tick still.
     */
    private var shouldAnimateTick = true

    override fun getContext(): Context = context

    override fun getRootView(): View = binding.root

    override fun createSceneTransition(sceneRoot: ViewGroup): Scene {
        return super.createSceneTransition(sceneRoot).apply {
            // Runs each time TransitionManager enters this scene.
            setEnterAction { startTickAnimation() }
        }
    }

    fun startCountdown() {
        viewedNowCountdownTimer.start()
    }

    override fun stopCountdown() = viewedNowCountdownTimer.cancel()

    private fun startTickAnimation() {
        // Below Lollipop, or after the first run, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && shouldAnimateTick) {
            val animatable = binding.iconImageView.drawable as Animatable
            animatable.start()
            shouldAnimateTick = false
        }
    }

    private fun cancelCountdownAndReturn() {
        // Cancelled first so the timer's onFinish cannot crossfade away after the member has gone
        // back.
        viewedNowCountdownTimer.cancel()
        viewModel.gotBackToTodaysMatches()
    }

    /**
     * Crossfades from this scene to the viewed-all placeholder in the same scene root, where the
     * member can still go back to today's matches.
     */
    private fun setCrossfadeTransition() {
        val placeholderView = PlaceholderView(context, layoutInflater, viewModel, matchesTabPositionUseCase)
        placeholderView.inflateAndBind()
        // The scene root is this view's parent, so the view must already be attached to a
        // ViewGroup.
        TransitionManager.go(placeholderView.createSceneTransition(binding.root.parent as ViewGroup), Fade())
    }

    fun inflateAndBind() {
        binding = LayoutDrEmptyMovingNowBinding.inflate(layoutInflater)
        binding.apply {
            btnBackToTodaysMatches.setOnClickListener {
                cancelCountdownAndReturn()
            }
            btnNext.setOnClickListener { setCrossfadeTransition() }
        }

        // Advances to the next scene after three seconds
        viewedNowCountdownTimer = object : CountDownTimer(3000L, 1000L) {
            override fun onFinish() {
                setCrossfadeTransition()
            }

            // Ticks are ignored; only the finish matters.
            override fun onTick(millisUntilFinished: Long) {}
        }
    }
}
