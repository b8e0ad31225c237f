/*
 * After an app update (MY_PACKAGE_REPLACED) it logs a package_replaced event and asks
 * FcmTokenRegistrar to refresh the push token if needed, ignoring other actions.
 */
package com.zalvara.android.service.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.utils.tracking.FirebaseTracking

class PackageUpdateBroadcastReceiver : BroadcastReceiver() {
    private val tag = "PackageUpdateBroadcastR"
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent?.action) {
            FirebaseTracking.trackEvent("package_replaced")
            FcmTokenRegistrar.refreshTokenIfNeeded(context)
        }
    }
}
