/*
 * Checks that ResetTokenService deletes the Firebase instance id, so a new token is issued, clears
 * the stored gcm_registration_id to an empty string and lowers
 * RegistrationIntentService.nonLoggedInTokenSent. The test seeds both values first so each change
 * can be seen.
 */
package com.zalvara.android.service.fcm

import android.content.Intent
import com.google.firebase.iid.FirebaseInstanceId
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.IntentServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Resetting the push token deletes the instance id, then forgets the stored token, so it is registered anew. */
@RunWith(RobolectricTestRunner::class)
class ResetTokenServiceTest {

    @Test
    fun theInstanceIdIsDeletedAndTheStoredTokenForgotten() {
        val app = RuntimeEnvironment.getApplication()
        val old = FirebaseInstanceId.getInstance().token
        PreferenceUtil.getInstance(app).setPreference("gcm_registration_id", old)
        // Set to true so the assertion can show the service lowering it, which lets the token be
        // sent again for the device.
        RegistrationIntentService.nonLoggedInTokenSent = true

        // As SplashScreenActivity and MainActivity start it.
        IntentServices.handle(ResetTokenService::class.java, Intent(app, ResetTokenService::class.java))

        // The stored token becomes an empty string rather than being removed.
        assertEquals("", PreferenceUtil.getInstance(app).getPreference("gcm_registration_id"))
        assertFalse(RegistrationIntentService.nonLoggedInTokenSent)
        // A fresh token differs from the old one only because the instance id was deleted.
        assertNotEquals(old, FirebaseInstanceId.getInstance().token)
    }
}
