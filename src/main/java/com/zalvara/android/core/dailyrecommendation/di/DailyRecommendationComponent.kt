package com.zalvara.android.core.dailyrecommendation.di

import com.zalvara.android.model.daily_recommendation.DailyRecommendationWork
import com.zalvara.android.service.DRInitializationIntentService
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment

/**
 * Injection entry points of the daily recommendation screen and of its background work.
 */
interface DailyRecommendationComponent {
    fun inject(work: DailyRecommendationWork)
    fun inject(service: DRInitializationIntentService)
    fun inject(fragment: DRRedesignFragment)
}
