package com.zalvara.android.ui.inbox.base.banner

import com.zalvara.android.data.preference.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The personalized upgrade banner's offer line, from the offer the app stored. */
@RunWith(RobolectricTestRunner::class)
class PersonalizedBannerBinderTest {

    @Test
    fun aDaysOfferNamesItsDays() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtil.getInstance(app).setPreference("BannerOfferType", "days")
        PreferenceUtil.getInstance(app).setPreference("BannerOfferValue", 7)
        assertEquals("Get extra 7 days", getOfferText(app).toString())
    }
}
