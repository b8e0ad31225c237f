/*
 * Checks the layer banner screen alone through its image and its cancel icon, and end to end from
 * a back-end promotion through login and the home screen. Robolectric only records the screens an
 * activity starts. The end-to-end test therefore builds the banner itself from the intent the home
 * screen started and hands the banner's result back by hand.
 */
package com.zalvara.android.ui.stoppage

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.BackendRule
import backend.deviceIdCollected
import backend.promote
import backend.settle
import com.sikhshaadi.android.R
import com.zalvara.android.data.network.models.BannerData
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.rate_us.RateusDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The layer banner that the promotions open (request 88): a tap on it answers 89 with the banner, cancel without; one the back end asks for shows on the home screen, and its tap opens its landing. */
@RunWith(RobolectricTestRunner::class)
class LayerBannerActivityTest {
    companion object {
        /**
         * Created once for the class and shared by its tests, as JUnit does for a ClassRule.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }

    private fun open() = Robolectric.buildActivity(LayerBannerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LayerBannerActivity::class.java)
            .putExtra("data_model", BannerData().apply { image = "http://127.0.0.1:9/banner.png"; campaign_id = "c7"; landing_page = "upgrade" })
            .putExtra("data", "trk-1")).setup().get()

    @Test
    fun aTapOnTheBannerAnswersWithTheBanner() {
        val activity = open()
        activity.findViewById<View>(R.id.img_banner).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(89, shadowOf(activity).resultCode)
        assertEquals("c7", (shadowOf(activity).resultIntent.getSerializableExtra("data_model") as BannerData).campaign_id)
    }

    @Test
    fun cancelAnswersWithoutTheBanner() {
        val activity = open()
        activity.findViewById<View>(R.id.img_cancel).performClick()
        assertEquals(89, shadowOf(activity).resultCode)
        // Cancel gives the same result code 89 as a tap, so a caller can tell the two apart only
        // by whether a result intent is present.
        assertNull(shadowOf(activity).resultIntent)
    }

    @Test
    fun theHomeScreenShowsTheBannerAndItsTapOpensTheLanding() {
        // The promoted banner carries the landing page rate_app, which is why the final assertion
        // expects RateusDialogActivity.
        backendRule.backend.promote("ZA1001",
            """{"layer_banner": {"campaign_id": "rate-app-1", "img": "http://banners.example/rate.png", "landing_page": "rate_app", "login_count": 1}}""")
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        deviceIdCollected()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.ed_username).setText("priya@example.test")
        login.findViewById<EditText>(R.id.ed_login_password).setText("priya-pass-1")
        login.findViewById<View>(R.id.btn_login).performClick()
        var next: Intent? = null
        // The condition stores the login screen's next started intent and holds once there is one.
        // The home screen is then built from that very intent, so it gets whatever extras the
        // login put on it.
        settle({ next = shadowOf(login).nextStartedActivity; next != null }, 10000)
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        var layer: Intent? = null
        // Each pass drains the home screen's started intents until one targets
        // LayerBannerActivity. The also block records that intent and yields true, so any stops
        // there. Intents for other screens that come before it are consumed.
        settle({ generateSequence { shadowOf(home).nextStartedActivity }.any { it.component!!.className == LayerBannerActivity::class.java.name && true.also { _ -> layer = it } } }, 15000)
        val banner = Robolectric.buildActivity(LayerBannerActivity::class.java, layer).setup().get()

        banner.findViewById<View>(R.id.img_banner).performClick()
        // Delivers the banner's result code and intent to the home screen as the answer to the
        // exact intent that opened the banner, so the home screen can go on to open the landing.
        shadowOf(home).receiveResult(layer, shadowOf(banner).resultCode, shadowOf(banner).resultIntent)
        settle({ shadowOf(home).peekNextStartedActivity() != null }, 3000)
        assertEquals(RateusDialogActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
