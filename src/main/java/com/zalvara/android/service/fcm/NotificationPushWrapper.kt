/*
 * Turns a push payload carried in intent extras into a notification and posts it through the
 * injected pool. On Android O and later the work runs in the foreground under a placeholder
 * notification, which is removed once posting finishes or fails. The extras are flattened into a
 * string map and parsed either as CleverTap data, when the wzrk_pn key is present, or as a regular
 * payload. Exceptions are caught and recorded in Crashlytics, so a bad payload does not crash the
 * service.
 */
package com.zalvara.android.service.fcm

import android.app.IntentService
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melvozo.notificationcreator.NotificationPool
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking2.ZalvaraNotification
import com.zalvara.android.utils.tracking.FirebaseTracking
import java.util.Random
import javax.inject.Inject

class NotificationPushWrapper : IntentService("NPushWrapper") {

    private val tag = "NotificationPushWrapper"

    @Inject
    lateinit var pool: NotificationPool

    /**
     * Keeps only entries whose values read as strings, dropping other value types and nulls; a
     * null bundle gives an empty map.
     */
    private fun bundleToMap(extras: Bundle?): Map<String, String> {
        val map = mutableMapOf<String, String>()

        (extras?.keySet())?.let { keySet ->
            for (key in keySet) {
                val value = extras.getString(key)
                if (value != null) {
                    map[key] = value
                }
            }

        }
        return map
    }


    override fun onCreate() {
        super.onCreate()
        InjectorHolder.injector.inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Keeps the service in the foreground while the notification is being built
            try {
                // A new random id is drawn on each call, so successive intents do not share one
                // fixed foreground id.
                val manager = Random().nextInt()
                val notificationManager =
                    applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                startForeground(
                    manager,

                    FcmIntentService.createForegroundNotification("Notifications", notificationManager, applicationContext)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
        try {
            val data = bundleToMap(intent?.extras)

            // This event is logged before parsing, so it counts attempts rather than successful
            // posts.
            FirebaseTracking.trackEvent("notification_B")
            val zalvaraNotification = when {
                // The CleverTap branch copies the map and adds the logged-in member login under
                // "ml", empty when there is none, before parsing.
                data.containsKey("wzrk_pn") -> ZalvaraNotification.fromCleverTapData(
                    data.toMutableMap().apply {
                        put("ml", AppPreferenceHelper.getInstance(this@NotificationPushWrapper).memberInfo.memberLogin.orEmpty())
                    }
                )
                else -> ZalvaraNotification.fromPayload(data)
            }
            pool.post(zalvaraNotification, applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseTracking.trackEvent("NOTIFICATION_B_EXCEPTION")
            FirebaseCrashlytics.getInstance().recordException(e)

        }
        // This runs whether posting succeeded or threw; passing true also removes the placeholder
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            try {
                stopForeground(true)
            } catch (e: Exception) {
                e.printStackTrace()

                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
