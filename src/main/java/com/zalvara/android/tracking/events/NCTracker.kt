/*
 * Records an opened notification twice: first a Firebase event chosen by whether the user is
 * logged in, then a campaign payload sent through the notification tracker. Only
 * notification_opened events are accepted. Values come from the event data, with absent keys
 * replaced by defaults, and any exception makes the result false.
 */
package com.zalvara.android.tracking.events

import android.content.Context
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.authentication.repo.AuthDataHolder
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.getEventType
import com.zalvara.android.tracking2.NotificationTracker
import com.zalvara.android.tracking2.NotificationTrackingPayload
import com.zalvara.android.utils.tracking.FirebaseTracking

class NCTracker(
      private val authDataHolder: AuthDataHolder,
      executors: AppExecutors,
      private val appPreferenceHelper: AppPreferenceHelper,
      private val notificationTrackingSnowplow: NotificationTracker,
      context: Context,

      ) : BaseTracker(executors) {

    override val trackerName: String = "NCTracker"


    override fun canHandle(data: Map<String, *>): Boolean {
        return data.getEventType() == TrackableEvent.notification_opened
    }

    override fun send(data: Map<String, *>): Boolean {
        try {
            val isLoggedIn = authDataHolder.isLoggedIn()

            // The Firebase event is sent before the data is read, so it is still recorded when a
            // later cast fails and the method returns false.
            when {
                isLoggedIn -> FirebaseTracking.trackEvent("NOTIFICATION_OPENED_AFTER_LOGIN")
                else -> FirebaseTracking.trackEvent("NOTIFICATION_OPENED_BEFORE_LOGIN")
            }

            // A null or absent value takes the default, but a value of another type throws
            // ClassCastException, which the catch below handles.
            val type = (data["type"] ?: "") as String
            val pid = (data["pid"] ?: "") as String
            val tid = (data["tid"] ?: "") as String
            // The campaign name is read from evt_ref, which NotificationIntentMapper does not set,
            // so it is empty for data built there.
            val campaignName = (data["evt_ref"] ?: "") as String
            val isAmplified = (data["amplified"] ?: false) as Boolean
            val memberInfo = appPreferenceHelper.memberInfo
            val memberlogin = memberInfo.memberLogin

            // Event code "2" is the click, which an opened notification is.
            val notificationTracking = NotificationTrackingPayload(
                    memberlogin = memberlogin,
                    event = 2.toString(),
                    type = type,
                    eventRef = campaignName,
                    tid = tid,
                    style = null,
                    amplified = isAmplified
            )


            notificationTrackingSnowplow.trackCampaign(notificationTracking)


            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }


}
