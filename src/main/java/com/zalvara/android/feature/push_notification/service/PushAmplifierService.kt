/*
 * Runs a periodic background job that pulls stored push payloads from the repository and feeds
 * each one to PushNotificationProcessor. schedule registers the job once under a unique name.
 * doWork first injects its dependencies, then prunes with an eight-hour cutoff, then fetches. Each
 * payload's GCM JSON is flattened into a string map, reported as delivered and handed on for
 * processing. Fetch failures are only reported, and the job always returns success.
 */
package com.zalvara.android.feature.push_notification.service

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService
import com.zalvara.android.pushnotification.repository.PushNotificationRepository
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.evvitix.helpers.error.Error
import com.evvitix.helpers.error.Success
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PushAmplifierService(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        fun schedule() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Repeats every 4 hours, with the first run about one second after enqueue, and only
            // while a network connection is available.
            val request = PeriodicWorkRequestBuilder<PushAmplifierService>(
                4, TimeUnit.HOURS
            )
                .setInitialDelay(1, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .addTag("PushAmplifierService")
                .build()

            // KEEP leaves an already scheduled job untouched, so repeated schedule calls do not
            // reset its period.
            WorkManager.getInstance(MyApplication.getAppContext()).enqueueUniquePeriodicWork(
                "PushAmplifierService",
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
        }

        fun cancel() {
            WorkManager.getInstance(MyApplication.getAppContext())
                .cancelUniqueWork("PushAmplifierService")
        }
    }

    @Inject
    lateinit var pushNotificationRepository: PushNotificationRepository
    @Inject
    lateinit var pushNotificationProcessor: PushNotificationProcessor

    override suspend fun doWork(): Result {
        // Fills the lateinit fields; reading them before this line throws
        // UninitializedPropertyAccessException.
        InjectorHolder.injector.inject(this)
        // 3,600,000 ms is one hour, so the cutoff passed on is 28,800,000 ms before now.
        val carryForward = System.currentTimeMillis() - (3_600_000L * 8)
        pushNotificationRepository.deleteById(carryForward)

        val result = pushNotificationRepository.fetchNotifications()

        when (result) {
            is Success -> {
                result.data.forEach { // convert list of payload to individual items
                    // Each payload needs a "GCM" string holding JSON with a "data" object;
                    // otherwise that item is skipped and the remaining items are still processed.
                    val gcm = it.payload["GCM"] as? String ?: return@forEach
                    val fcmPayload = try {
                        JSONObject(gcm).getJSONObject("data")
                    } catch (e: JSONException) {
                        return@forEach
                    }

                    val dataMap: MutableMap<String, String> = mutableMapOf()
                    for (key in fcmPayload.keys()) {
                        // Every value is stored via toString, so a number 5 becomes "5" and a
                        // nested object becomes its JSON text.
                        dataMap[key] = fcmPayload.get(key).toString()
                    }

                    // track push receipient event
                    PushNotificationTrackingService.enqueueDelivered(context,dataMap)

                    // Delivery is tracked before this call, so payloads the processor later drops
                    // for a missing or repeated tid are still counted.
                    pushNotificationProcessor.process(context,dataMap)
                }
            }
            is Error -> {
                // An error with a code yields an event named after that code. Without a code, the
                // exception's class name is used and the exception also goes to Crashlytics.
                if (result.code != null) {
                    FirebaseTracking.trackEvent("PUSH_AMP_ERR_${result.code}")
                } else {
                    FirebaseTracking.trackEvent("PUSH_AMP_ERR_${result.exception.javaClass.simpleName}")
                    FirebaseCrashlytics.getInstance().recordException(result.exception)
                }
            }
            else -> {}
        }

        // Returned even after an Error, so the next attempt only comes with the next period.
        return Result.success()
    }
}
