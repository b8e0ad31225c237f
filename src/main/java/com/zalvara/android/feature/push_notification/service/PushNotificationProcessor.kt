/*
 * Takes one flattened push data map and drops it unless it carries a new tid, then routes it by
 * NotificationClassifier's verdict to one of three senders. OLD starts FcmIntentService with a
 * JSON-serialized model, NEW_A starts NotificationPushWrapper with the map as extras, and NEW_B
 * builds a notification and posts it to the pool. Senders return exceptions instead of throwing,
 * and process reports whatever reaches it. The tid is marked shown before dispatch, so it stays
 * marked even when sending fails.
 */
package com.zalvara.android.feature.push_notification.service

import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.melvozo.notificationcreator.NotificationPool
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.pushnotification.repository.PushNotificationRepository
import com.zalvara.android.service.fcm.FcmIntentService
import com.zalvara.android.service.fcm.NotificationPushWrapper
import com.zalvara.android.tracking2.ZalvaraNotification
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.tracking.FirebaseTracking

class PushNotificationProcessor(
    private val pushNotificationRepository: PushNotificationRepository,
    private val experimentBucket: ExperimentBucket,
    private val pool: NotificationPool,
    private val preferenceHelper: IPreferenceHelper
) {

    private val TAG = "PushNProcessor"

    fun process(context: Context, data: Map<String, String>) {

        val tid = data["tid"]

        // Null, blank or already known tids end here, each with its own tracking event; nothing is
        // marked or sent.
        if (tid.isNullOrBlank() || pushNotificationRepository.exists(tid)) {
            if (tid == null) {
                FirebaseTracking.trackEvent("tid_null")
            } else if (tid.isBlank()) {
                FirebaseTracking.trackEvent("tid_blank")
            } else {
                FirebaseTracking.trackEvent("tid_duplicate")
            }
            return
        }

        // mark push notification id as seen
        pushNotificationRepository.markShown(tid)

        // dispatch catches every Exception, so a non-null result is the failure to report.
        val processingError = dispatch(context, data)

        if(processingError != null) {
            processingError.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(processingError)
        }
    }

    private fun dispatch(context: Context, data: Map<String, String>): Exception? {
        return try {
            when (NotificationClassifier.classify(data, experimentBucket)) {
                NotificationProcessing.OLD -> {
                    FirebaseTracking.trackEvent("notification_A")
                    val fcmMessageModel = FCMMessageModel(data)
                    fcmMessageModel.buildFromHashmap()

                    val intent = Intent(context, FcmIntentService::class.java).apply {
                        // The whole model travels as one JSON string extra, serialized after
                        // buildFromHashmap has run on it.
                        putExtra("notification_data", Gson().toJson(fcmMessageModel))
                    }

                    // From Android 8 (API 26) on, a service started from the background must use
                    // startForegroundService; older versions use startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent)
                    } else {
                        context.startService(intent)
                    }

                    return null
                }
                NotificationProcessing.NEW_A -> {
                    sendWrapper(context, data)
                }
                NotificationProcessing.NEW_B -> {
                    sendNewB(context, data)
                }
            }
        } catch (e1: Exception) {
            return e1
        }
    }

    private fun sendWrapper(context: Context, data: Map<String, String>): Exception? {
        return try {
            val intent = Intent(context, NotificationPushWrapper::class.java)
            // Each data entry becomes a String extra under the same key.
            data.keys.forEach { key ->
                intent.putExtra(key, data[key])
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
            return null
        } catch (e1: Exception) {
            // A send failure is tracked, recorded and swallowed, returning null; only an exception
            // thrown while reporting reaches process.
            return try {
                FirebaseTracking.trackEvent("NOTIFICATION_B_EXCEPTION")
                FirebaseCrashlytics.getInstance().recordException(e1)
                return null
            } catch (e2: Exception) {
                e2
            }
        }
    }

    private fun sendNewB(context: Context, data: Map<String, String>): Exception? {
        return try {
            FirebaseTracking.trackEvent("notification_B")

            // Maps with a wzrk_pn key are copied and get ml set to the member login, or to an
            // empty string when it is null, so the caller's map stays unchanged.
            val sn = if (data.containsKey("wzrk_pn")) {
                val mutableData = data.toMutableMap()
                mutableData["ml"] = preferenceHelper.memberInfo.memberLogin ?: ""
                ZalvaraNotification.fromCleverTapData(mutableData)
            } else {
                ZalvaraNotification.fromPayload(data)
            }
            pool.post(sn, context)
            return null
        } catch (e1: Exception) {
            // As in sendWrapper, the failure is reported here and null is returned, so process
            // only sees exceptions thrown by the reporting itself.
            try {
                e1.printStackTrace()
                FirebaseTracking.trackEvent("NOTIFICATION_B_EXCEPTION")
                FirebaseCrashlytics.getInstance().recordException(e1)
                return null
            } catch (e2: Exception) {
                return e2
            }
        }
    }
}
