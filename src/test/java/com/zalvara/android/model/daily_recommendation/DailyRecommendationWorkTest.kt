package com.zalvara.android.model.daily_recommendation

import androidx.appcompat.app.AppCompatActivity
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import backend.LocalBackend
import backend.keepOwnProfile
import backend.settle
import backend.signIn
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.service.WorkRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    @Test
    fun theWorkThatTheDailyRecommendationsScreenCancelledIsScheduledAgainAtTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        val manager = WorkRunner.manager(app)
        val scheduled = { manager.getWorkInfosForUniqueWork(DRWorkScheduler.UNIQUE_PREIODIC_WORK).get().any { it.state == WorkInfo.State.ENQUEUED } }
        // After a login the home screen schedules the work.
        DRWorkScheduler.smartSchedule(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), app)
        settle(scheduled, 5000)
        assertTrue(scheduled())

        // The daily recommendations screen cancels it; it stays cancelled while the home screen is open.
        DRWorkScheduler.deScheduleDRWorker()
        settle(millis = 1000)
        assertFalse(scheduled())

        // The next start schedules it again.
        DRWorkScheduler.smartSchedule(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), app)
        settle(scheduled, 5000)
        assertTrue(scheduled())
    }
}
