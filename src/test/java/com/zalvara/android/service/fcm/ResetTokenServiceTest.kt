package com.zalvara.android.service.fcm

import android.content.Intent
import com.google.firebase.iid.FirebaseInstanceId
import com.zalvara.android.data.preference.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Resetting the push token deletes the Firebase instance id, then forgets the stored token and that
 * it was sent, so that a new token is registered and sent again.
 */
@RunWith(RobolectricTestRunner::class)
class ResetTokenServiceTest {

    @Test
    fun theInstanceIdIsDeletedAndTheStoredTokenForgotten() {
        val app = RuntimeEnvironment.getApplication()
        val old = FirebaseInstanceId.getInstance().token
        PreferenceUtil.getInstance(app).setPreference("gcm_registration_id", old)
        RegistrationIntentService.nonLoggedInTokenSent = true

        // As SplashScreenActivity and MainActivity start it.
        Robolectric.buildIntentService(ResetTokenService::class.java, Intent(app, ResetTokenService::class.java)).create().handleIntent()

        assertEquals("", PreferenceUtil.getInstance(app).getPreference("gcm_registration_id"))
        assertFalse(RegistrationIntentService.nonLoggedInTokenSent)
        assertNotEquals(old, FirebaseInstanceId.getInstance().token)
    }
}
