/*
 * Sends push notification tracking events from a background JobIntentService. Callers put a
 * JSON-serialized payload in the intent, and onHandleWork parses it and passes it to the tracker,
 * choosing the delivery call when the delivered flag is set. Failures on either side are reported,
 * not rethrown.
 */
package com.zalvara.android.feature.notification.framework

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking2.NotificationTracker
import com.zalvara.android.tracking2.NotificationTrackingPayload
import com.zalvara.android.utils.tracking.FirebaseTracking
import javax.inject.Inject

class PushNotificationTrackingService : JobIntentService() {

    @Inject
    lateinit var notificationTrackingSnowplow: NotificationTracker

    override fun onCreate() {
        super.onCreate()
        InjectorHolder.injector.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        try {
            // A missing PAYLOAD extra makes the !! throw, which the catch below reports like any
            // parse failure.
            val payload = Gson().fromJson<NotificationTrackingPayload>(
                intent.getStringExtra("PAYLOAD")!!,
                object : TypeToken<NotificationTrackingPayload>() {}.type
            )

            // Intents built by enqueueDelivered set this flag, while those from enqueue lack it
            // and default to false, so they go to track.
            if (intent.getBooleanExtra("delivered", false)) {
                notificationTrackingSnowplow.trackNotification(payload)
            } else {
                notificationTrackingSnowplow.track(payload)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The event name is a prefix followed by the exception's simple class name; for
            // example, a missing payload gives PNTS_EX_NullPointerException.
            FirebaseTracking.trackEvent("PNTS_EX_" + ex.javaClass.simpleName)
        }

    }

    companion object {
        fun enqueue(context: Context, payload: NotificationTrackingPayload) {
            val intent = Intent(context, PushNotificationTrackingService::class.java)
            intent.putExtra("PAYLOAD", Gson().toJson(payload))

            // Both enqueue paths use the same job id, since JobIntentService expects a single id
            // per service class.
            enqueueWork(
                context, PushNotificationTrackingService::class.java, 2344212,
                intent
            )
        }


        fun enqueueDelivered(context: Context, data: MutableMap<String, String>) {
            try {
                val memberInfo = AppPreferenceHelper.getInstance(context).memberInfo
                // Fields come from the notification data map, and absent keys become null. The
                // amplified value parses as true case-insensitively, and any other text gives
                // false.
                val payload = NotificationTrackingPayload(
                    memberInfo.memberLogin,
                    1.toString(),
                    data["type"],
                    data["evt_ref"],
                    data["tid"],
                    data["style"],
                    data["amplified"]?.toBoolean()
                )

                val intent = Intent(context, PushNotificationTrackingService::class.java)
                intent.putExtra("PAYLOAD", Gson().toJson(payload))
                intent.putExtra("delivered", true)

                enqueueWork(
                    context, PushNotificationTrackingService::class.java, 2344212,
                    intent
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }
}
