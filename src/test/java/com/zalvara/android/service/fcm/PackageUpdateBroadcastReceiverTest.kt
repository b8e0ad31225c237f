package com.zalvara.android.service.fcm

import android.content.Intent
import android.os.Looper
import com.zalvara.android.data.preference.PreferenceUtil
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * After an update the push token is refreshed, when Play services are there. This host has none
 * (no com.google.android.gms package): the update reaches the receiver, and the refresh stops at that check.
 */
@RunWith(RobolectricTestRunner::class)
class PackageUpdateBroadcastReceiverTest {

    @Test
    fun theUpdateReachesTheReceiverWhichStopsWithoutPlayServices() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtil.getInstance(app).removePreferences("gcm_registration_id")
        val replaced = Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName)
        assertTrue(shadowOf(app).hasReceiverForIntent(replaced))

        app.sendBroadcast(replaced)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(PreferenceUtil.getInstance(app).getPreference("gcm_registration_id"))
    }
}
