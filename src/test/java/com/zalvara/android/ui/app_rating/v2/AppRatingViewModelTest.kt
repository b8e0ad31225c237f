/*
 * Records what reaches the repository through a java.lang.reflect.Proxy that answers every call
 * with null. After start, a Feedback action is expected to pass its map to submitFeedback
 * unchanged.
 */
package com.zalvara.android.ui.app_rating.v2

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.app_rating.AppRatingRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The second rating sheet's view model: a member's feedback goes to the repository that sends it. */
@RunWith(RobolectricTestRunner::class)
class AppRatingViewModelTest {

    @Test
    fun theFeedbackActionSendsTheMembersAnswers() {
        val sent = mutableListOf<Any?>()
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppRatingRepository::class.java)) { _, method, args ->
            if (method.name == "submitFeedback") sent.add(args[0])
            // Null suits void and object returns; a repository method returning a primitive would
            // throw NullPointerException on unboxing if the view model called it.
            null
        } as AppRatingRepository
        val viewModel = AppRatingViewModel(repo, TrackerManager(emptySet()))
        viewModel.start(EventTrackingData())
        viewModel.onAction(AppRatingAction.Feedback(mapOf("feedback" to "Too few matches near me")))
        assertEquals(listOf(mapOf("feedback" to "Too few matches near me")), sent)
    }
}
