/*
 * Builds the no-recommendations scene with a title, a countdown line and a search button. Unlike
 * the plain variant, the time left is passed straight to startCountdown and no viewed callback
 * runs. inflateAndBind must run first, because root and countdown are lateinit and the other
 * methods use them.
 */
package com.zalvara.android.dailyrecommendation.movingnow.views

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvara.android.dailyrecommendation.movingnow.BaseSceneView
import com.zalvara.android.model.daily_recommendation.DailyRecommendationViewModel
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.main.MatchesTabPositionUseCase
import com.zalvara.android.utils.constants.AppConstants
import com.sikhshaadi.android.R

/**
 * No recommendations for today, with the time left until the next ones and a way to search
 * meanwhile: the search tab of the main screen.
 */
class NoRecommendationWithSearchView(
    private val context: Context,
    private val resources: Resources,
    private val layoutInflater: LayoutInflater,
    private val viewModel: DailyRecommendationViewModel,
    matchesTabPositionUseCase: MatchesTabPositionUseCase,
) : BaseSceneView(context, matchesTabPositionUseCase) {

    private lateinit var root: LinearLayout
    private lateinit var countdown: CountdownText

    override fun getContext(): Context = context

    override fun getRootView(): View = root

    fun inflateAndBind() {
        root = LinearLayout(layoutInflater.context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(layoutInflater.context).apply {
            text = resources.getString(R.string.dr_no_recommendation_title)
        })
        val timeText = TextView(layoutInflater.context)
        root.addView(timeText)
        root.addView(Button(layoutInflater.context).apply {
            text = resources.getString(R.string.dr_search_matches)
            // The button switches to the search subtab only when the view's context is a
            // MainActivity; in any other context the click does nothing.
            setOnClickListener { (context as? MainActivity)?.selectSubtab(AppConstants.SUBTAB.SEARCH) }
        })
        // The formatted time is inserted into the next-recommendations string resource.
        countdown = CountdownText(timeText) { resources.getString(R.string.dr_next_recommendations_in, it) }
    }

    /**
     * Calling this again restarts the countdown from the new time, because CountdownText cancels
     * its old timer.
     */
    fun startCountdown(timeLeft: Long) = countdown.start(timeLeft)

    override fun stopCountdown() = countdown.stop()
}
