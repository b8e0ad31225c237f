/*
 * Returns the given AchievementSplashRepositoryImpl unchanged, typed as its
 * AchievementSplashRepository interface, with no copy or conversion.
 */
package com.zalvara.android.ui.achivement_splash.usecases

import com.zalvara.android.ui.achivement_splash.AchievementSplashRepository
import com.zalvara.android.ui.achivement_splash.AchievementSplashRepositoryImpl

class UseCaseAdapter {

    fun toUseCases(useCases: AchievementSplashRepositoryImpl): AchievementSplashRepository {
        return useCases
    }
}
