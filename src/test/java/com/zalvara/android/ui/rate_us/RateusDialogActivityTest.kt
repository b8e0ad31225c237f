/*
 * Drives RateusDialogActivity as opened from the layer banner. The tests cover the rate-bar
 * fragment, the label that follows the rating, the delayed move to the message page after a high
 * rating, recreation at several stages, and the low-rating feedback form that posts to the back
 * end. Tests that need the delayed page switch advance the main looper by one second instead of
 * sleeping.
 */
package com.zalvara.android.ui.rate_us

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import backend.BackendRule
import backend.kept
import backend.settle
import backend.signIn
import backend.views
import com.sikhshaadi.android.R
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rate-us dialog as the layer banner opens it: a rating moves on to the message page; a tap outside closes. */
@RunWith(RobolectricTestRunner::class)
class RateusDialogActivityTest {

    @get:Rule val backendRule = BackendRule()

    @Test
    fun aRatingMovesOnToTheMessagePage() {
        val intent = RateusDialogActivity.createIntent(RuntimeEnvironment.getApplication(), RateUsLaunchedVia.LAYER_BANNER)
        val activity = Robolectric.buildActivity(RateusDialogActivity::class.java, intent).setup().get()
        // The activity is expected to add the rate-bar fragment under the tag rate_bar when it is
        // created.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("rate_bar") is RateusRateBarFragment)
        // setRating notifies the bar's change listener even though no user touched it, so the
        // label updates at once.
        activity.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        assertEquals("Loved It", activity.findViewById<TextView>(R.id.tv_views).text.toString())
        // The switch to the message page is delayed, and idling one second of looper time lets it
        // run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.rateUsContainer) is RateusMessageFragment)

        activity.findViewById<android.view.View>(R.id.llRateus).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRotatedDialogShowsOneRateBar() {
        val intent = RateusDialogActivity.createIntent(RuntimeEnvironment.getApplication(), RateUsLaunchedVia.LAYER_BANNER)
        val controller = Robolectric.buildActivity(RateusDialogActivity::class.java, intent).setup()
        controller.recreate()
        // After recreate, the fragment manager restores the rate-bar fragment from saved state.
        // Exactly one must exist, so the activity must not add another on rebuild.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is RateusRateBarFragment })
    }

    @Test
    fun aRotatedMessagePageSendsNoCloseFeedback() {
        // Signing in gives the back end a member, ZA1001, under whom any feedback sent would be
        // kept.
        backendRule.backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val intent = RateusDialogActivity.createIntent(RuntimeEnvironment.getApplication(), RateUsLaunchedVia.LAYER_BANNER)
        val controller = Robolectric.buildActivity(RateusDialogActivity::class.java, intent).setup()
        controller.get().findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.rateUsContainer) is RateusMessageFragment)
        controller.recreate()
        // This settle serves as a bounded wait that is expected to run out. Any feedback kept
        // within three seconds would then fail the zero-count assertion.
        settle({ backendRule.backend.kept("ZA1001", "feedback").isNotEmpty() }, 3000)
        assertEquals(0, backendRule.backend.kept("ZA1001", "feedback").size)
    }

    @Test
    fun aDialogRotatedRightAfterAHighRatingKeepsRunning() {
        val intent = RateusDialogActivity.createIntent(RuntimeEnvironment.getApplication(), RateUsLaunchedVia.LAYER_BANNER)
        val controller = Robolectric.buildActivity(RateusDialogActivity::class.java, intent).setup()
        controller.get().findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        // The delayed switch is still pending when the activity is rebuilt. Once the delay passes,
        // the rebuilt activity is expected to keep running and still show the rate bar.
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.rateUsContainer) is RateusRateBarFragment)
    }

    @Test
    fun aRatingLoweredWithinTheDelayStaysOnTheFeedbackForm() {
        val intent = RateusDialogActivity.createIntent(RuntimeEnvironment.getApplication(), RateUsLaunchedVia.LAYER_BANNER)
        val activity = Robolectric.buildActivity(RateusDialogActivity::class.java, intent).setup().get()
        activity.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        // Lowering the rating to 2 before the delay passes keeps the rate bar, and the label
        // follows the latest value.
        activity.findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.rateUsContainer) is RateusRateBarFragment)
        assertEquals("Disliked It", activity.findViewById<TextView>(R.id.tv_views).text.toString())
    }

    @Test
    fun theRateBarShowsOnlyItsAskUntilRatedAndALowRatingsFeedbackReachesTheBackEnd() {
        backendRule.backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val intent = RateusDialogActivity.createIntent(RuntimeEnvironment.getApplication(), RateUsLaunchedVia.LAYER_BANNER)
        val activity = Robolectric.buildActivity(RateusDialogActivity::class.java, intent).setup().get()
        // Collects the texts of the TextViews under the container that are visible, in view order.
        // isShown also requires every ancestor to be visible, so hidden parts of the form drop
        // out.
        fun shown() = views(activity.findViewById(R.id.rateUsContainer)).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        // Before any rating, only the tap-to-rate prompt shows.
        assertEquals(listOf(activity.getString(R.string.rateus_tap_to_rate)), shown())

        activity.findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        // The empty string is the feedback EditText, which is a TextView, while it is still blank.
        assertEquals(listOf("Disliked It", activity.getString(R.string.rateus_tell_us), "", "SEND FEEDBACK"), shown())
        activity.findViewById<EditText>(R.id.edt_feedback).setText("Too few matches near me")
        activity.findViewById<View>(R.id.btn_send_feedback).performClick()
        // After sending, only the thank-you text and the close label remain visible.
        assertEquals(listOf(activity.getString(R.string.dialog_cs_thank_you_for_feedback), activity.getString(R.string.rateus_close)), shown())
        // Feedback reaches the back end asynchronously, so the test waits up to five seconds for
        // an entry. single() also fails if more than one was kept.
        settle({ backendRule.backend.kept("ZA1001", "feedback").isNotEmpty() }, 5000)
        val feedback = backendRule.backend.kept("ZA1001", "feedback").single()
        // The rating is kept as the string "2", not as a number.
        assertEquals("2", feedback["rating"].asString)
        assertEquals("Too few matches near me", feedback["feedback"].asString)
    }
}
