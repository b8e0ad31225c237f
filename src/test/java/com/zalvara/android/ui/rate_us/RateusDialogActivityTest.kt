package com.zalvara.android.ui.rate_us

import android.widget.RatingBar
import com.sikhshaadi.android.R
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rate-us dialog as the layer banner opens it: a rating moves on to the message page; a tap outside closes. */
@RunWith(RobolectricTestRunner::class)
class RateusDialogActivityTest {

    @Test
    fun aRatingMovesOnToTheMessagePage() {
        val intent = RateusDialogActivity.createIntent(RuntimeEnvironment.getApplication(), RateUsLaunchedVia.LAYER_BANNER)
        val activity = Robolectric.buildActivity(RateusDialogActivity::class.java, intent).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("rate_bar") is RateusRateBarFragment)
        activity.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        assertEquals("Loved It", activity.findViewById<TextView>(R.id.tv_views).text.toString())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.rateUsContainer) is RateusMessageFragment)

        activity.findViewById<android.view.View>(R.id.llRateus).performClick()
        assertTrue(activity.isFinishing)
    }
}
