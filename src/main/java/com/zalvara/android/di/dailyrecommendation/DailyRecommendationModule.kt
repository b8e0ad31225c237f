package com.zalvara.android.di.dailyrecommendation

import com.zalvara.android.model.daily_recommendation.DRRepo
import com.zalvara.android.model.daily_recommendation.IDailyRecommendationRepo

/**
 * Binds the daily recommendation repository interface to DRRepo.
 */
class DailyRecommendationModule {

    fun bindDailyRecommendationRepo(repo: DRRepo): IDailyRecommendationRepo = repo
}
