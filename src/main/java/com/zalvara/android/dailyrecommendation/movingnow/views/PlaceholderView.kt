/*
 * Builds the scene shown once all of today's recommendations were viewed: a title and a button
 * that hands control to the view model to go back to today's matches. inflateAndBind must run
 * before getRootView, because root is lateinit.
 */
package com.zalvara.android.dailyrecommendation.movingnow.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvara.android.dailyrecommendation.movingnow.BaseSceneView
import com.zalvara.android.model.daily_recommendation.DailyRecommendationViewModel
import com.zalvara.android.ui.main.MatchesTabPositionUseCase
import com.sikhshaadi.android.R

/**
 * Shown once all of today's recommendations were viewed, with a way back to them.
 */
class PlaceholderView(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    private val viewModel: DailyRecommendationViewModel,
    matchesTabPositionUseCase: MatchesTabPositionUseCase,
) : BaseSceneView(context, matchesTabPositionUseCase) {

    private lateinit var root: LinearLayout

    override fun getContext(): Context = context

    override fun getRootView(): View = root

    fun inflateAndBind() {
        root = LinearLayout(layoutInflater.context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(layoutInflater.context).apply {
            // Strings come from the view's own context here, while the other scene views read them
            // from a separate Resources.
            text = context.getString(R.string.dr_viewed_all_title)
        })
        root.addView(Button(layoutInflater.context).apply {
            text = context.getString(R.string.dr_back_to_todays_matches)
            // The click only notifies the view model; this view does not change scenes itself.
            setOnClickListener { viewModel.gotBackToTodaysMatches() }
        })
    }

    /** The placeholder runs no countdown, so there is nothing to stop. */
    override fun stopCountdown() = Unit
}
