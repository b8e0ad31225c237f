package com.zalvara.android.service.appCaptureListing

import android.app.Service
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The installed-apps capture (a stand-in here: the list is not read) stops as soon as it starts. */
@RunWith(RobolectricTestRunner::class)
class AppListingCaptureServiceTest {

    @Test
    fun itStopsAsSoonAsItStarts() {
        val app = RuntimeEnvironment.getApplication()
        // As MainActivity starts it.
        val service = Robolectric.buildService(AppListingCaptureService::class.java, Intent(app, AppListingCaptureService::class.java)).create().get()
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(Intent(app, AppListingCaptureService::class.java), 0, 7))
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(7, shadowOf(service).stopSelfId)
    }
}
