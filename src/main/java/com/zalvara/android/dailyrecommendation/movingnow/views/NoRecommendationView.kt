/*
 * Builds the no-recommendations scene: a vertical layout with a title and a countdown line. The
 * caller sets the time left and an optional viewed callback, then starts the countdown, which also
 * fires that callback. inflateAndBind must run before getRootView, startCountdown or
 * stopCountdown, because those use the lateinit root and countdown.
 */
package com.zalvara.android.dailyrecommendation.movingnow.views

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvara.android.dailyrecommendation.movingnow.BaseSceneView
import com.zalvara.android.model.daily_recommendation.DailyRecommendationViewModel
import com.zalvara.android.ui.main.MatchesTabPositionUseCase
import com.sikhshaadi.android.R

/**
 * Shown when there are no recommendations for today: the time left until the next ones, counted
 * down. The screen counts as viewed once its countdown starts.
 */
class NoRecommendationView(
    private val context: Context,
    private val resources: Resources,
    private val layoutInflater: LayoutInflater,
    private val viewModel: DailyRecommendationViewModel,
    matchesTabPositionUseCase: MatchesTabPositionUseCase,
) : BaseSceneView(context, matchesTabPositionUseCase) {

    private lateinit var root: LinearLayout
    private lateinit var countdown: CountdownText
    /**
     * Milliseconds until the next recommendations. It stays 0 until setTimeLeft is called, so a
     * countdown started earlier shows 00:00:00 at once.
     */
    private var timeLeft = 0L
    private var onMarkViewed: (() -> Unit)? = null

    override fun getContext(): Context = context

    override fun getRootView(): View = root

    fun inflateAndBind() {
        root = LinearLayout(layoutInflater.context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(layoutInflater.context).apply {
            text = resources.getString(R.string.dr_no_recommendation_title)
        })
        val timeText = TextView(layoutInflater.context)
        root.addView(timeText)
        // The formatted HH:MM:SS is inserted into the next-recommendations string resource.
        countdown = CountdownText(timeText) { resources.getString(R.string.dr_next_recommendations_in, it) }
    }

    fun setTimeLeft(timeLeft: Long) {
        this.timeLeft = timeLeft
    }

    fun setOnMarkViewed(onMarkViewed: () -> Unit) {
        this.onMarkViewed = onMarkViewed
    }

    fun startCountdown() {
        countdown.start(timeLeft)
        // The viewed callback fires on every start, so starting twice marks the screen viewed
        // twice.
        onMarkViewed?.invoke()
    }

    override fun stopCountdown() = countdown.stop()
}
