package com.zalvara.android.ui.stoppage

import android.content.Intent
import android.view.View
import com.sikhshaadi.android.R
import com.zalvara.android.data.network.models.BannerData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The layer banner that the promotions open (request 88): a tap on it answers 89 with the banner, cancel without. */
@RunWith(RobolectricTestRunner::class)
class LayerBannerActivityTest {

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
        assertNull(shadowOf(activity).resultIntent)
    }
}
