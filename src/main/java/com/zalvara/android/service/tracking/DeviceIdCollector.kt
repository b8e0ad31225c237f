/*
 * Collects device identifiers on the AsyncTask thread pool and reports back only on success. The
 * task stores the Firebase app instance id as the session id. It fills in the GAID and FCM token
 * in app preferences only when they are missing, then logs an analytics event for each one that is
 * still empty.
 */
package com.zalvara.android.service.tracking

import android.content.Context
import android.os.AsyncTask
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.tracking.AppSession
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking
import java.util.concurrent.Callable

// Fetches and stores the device identifiers used for tracking.
class DeviceIdCollector {

    /**
     * Only success is reported; if a Tasks.await inside the task throws, the returned task fails
     * and no callback fires.
     */
    fun collectDeviceIds(context: Context, callbacks: DeviceIdCallback) {
        Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, DeviceIdTask(context))
            .addOnSuccessListener { callbacks.onSuccess() }
    }

    private class DeviceIdTask(private val context: Context) : Callable<Boolean> {

        override fun call(): Boolean {
            val session: AppSession = AppSession.instance
            val analytics = FirebaseAnalytics.getInstance(context)
            // Tasks.await blocks this pool thread until Firebase returns the id, so this must
            // never run on the main thread.
            session.sessionId = Tasks.await(analytics.appInstanceId)

            val prefs: AppPreferenceHelper = AppPreferenceHelper.getInstance(context)

            val gaid: String? = prefs.gaid
            // will use the gaid fetched elsewhere
            if (gaid.isNullOrEmpty()) prefs.gaid = Utils.getGAID(context)

            val fcmToken = prefs.fcmToken
            if (fcmToken.isNullOrEmpty()) {
                prefs.fcmToken =
                    Tasks.await(FirebaseInstanceId.getInstance().instanceId).token
            }

            // sending failure event
            if (prefs.fcmToken.isNullOrEmpty()) FirebaseTracking.trackEvent("FCM_TOKEN_EMPTY")
            if (prefs.gaid.isNullOrEmpty()) FirebaseTracking.trackEvent("DEVICE_ID_EMPTY")

            // The value is ignored, since the success listener takes no result.
            return true
        }
    }

    interface DeviceIdCallback {
        fun onSuccess()
    }
}
