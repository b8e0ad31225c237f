package com.zalvara.android.model.daily_recommendation

import androidx.work.ListenableWorker
import backend.LocalBackend
import backend.keepOwnProfile
import backend.signIn
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.service.WorkRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The daily recommendations' periodic work refreshes them from the back end. */
@RunWith(RobolectricTestRunner::class)
class DailyRecommendationWorkTest {

    @Test
    fun theWorkRefreshesTheDailyRecommendations() {
        val app = RuntimeEnvironment.getApplication()
        LocalBackend.startForApp().use { backend ->
            backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
            backend.keepOwnProfile("ZA1001")
            val result = WorkRunner.run(app, WorkRunner.manager(app), DailyRecommendationWork::class.java)

            assertEquals(ListenableWorker.Result.success(), result)
            val stats = AppPreferenceHelper.getInstance(app).drStats
            // Arjun matches Priya's preferences and is not acted on; Harpreet sent her a request.
            assertEquals(2, stats.totalCount)
            assertEquals(1, stats.remaining)
        }
    }
}
