package com.zalvara.android.service.fcm

import android.content.Intent
import com.zalvara.android.data.preference.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Resetting the push token deletes the Firebase instance id first. Firebase has no configuration on
 * this host, so the deletion cannot happen: the service stops there and the stored token stays.
 */
@RunWith(RobolectricTestRunner::class)
class ResetTokenServiceTest {

    @Test
    fun theStoredTokenStaysUntilTheInstanceIdIsDeleted() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtil.getInstance(app).setPreference("gcm_registration_id", "old-token")
        RegistrationIntentService.nonLoggedInTokenSent = true

        // As SplashScreenActivity and MainActivity start it.
        val service = Robolectric.buildIntentService(ResetTokenService::class.java, Intent(app, ResetTokenService::class.java)).create()
        assertThrows(IllegalStateException::class.java) { service.handleIntent() }

        assertEquals("old-token", PreferenceUtil.getInstance(app).getPreference("gcm_registration_id"))
        assertTrue(RegistrationIntentService.nonLoggedInTokenSent)
        RegistrationIntentService.nonLoggedInTokenSent = false
    }
}
