// Stand-in for the capture of the apps installed on the device: the device's app list is not read
// here, so the service has nothing to send and stops as soon as it is started.
package com.zalvara.android.service.appCaptureListing

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Started by the main screen after login to capture the installed apps; stops at once.
 */
class AppListingCaptureService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
