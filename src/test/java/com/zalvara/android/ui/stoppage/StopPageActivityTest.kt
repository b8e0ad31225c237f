package com.zalvara.android.ui.stoppage

import android.content.Intent
import android.net.Uri
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The promotional stop page as PromoPageController opens it: a page with a web link opens the link; a failed one closes. */
@RunWith(RobolectricTestRunner::class)
class StopPageActivityTest {

    private fun open(json: String) = Robolectric.buildActivity(StopPageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StopPageActivity::class.java)
            .putExtra("promotional_stop_page", json)
            .putExtra("type_of_stoppage", AppConstants.PROMO_LAYER.STOP_PAGE.ordinal)
            .putExtra("evt_ref", "login")).setup().get()

    @Test
    fun aPageWithAWebLinkOpensIt() {
        val activity = open("""{"status":"200","data":{"web_url":"https://survey.example.test/csat?m=ZA1001"}}""")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(Uri.parse("https://survey.example.test/csat?m=ZA1001"), next.data)
    }

    @Test
    fun aPageThatFailedClosesTheScreen() {
        assertTrue(open("""{"status":"400","data":{}}""").isFinishing)
    }
}
