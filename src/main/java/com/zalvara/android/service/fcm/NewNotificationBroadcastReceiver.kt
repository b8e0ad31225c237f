/*
 * Handles the broadcast sent when a notification is dismissed. For the "notification_cancelled"
 * action it deletes stored notifications of the matching type, then sends a tracking payload built
 * from the intent extras and the logged-in member. Fields are injected inside onReceive, so they
 * cannot be used before a broadcast arrives.
 */
package com.zalvara.android.service.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.repository.notification.NotificationRepo
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking2.NotificationTrackingPayload
import com.zalvara.android.tracking2.NotificationTracker
import javax.inject.Inject

class NewNotificationBroadcastReceiver: BroadcastReceiver() {
    @Inject
    lateinit var notificationTrackingSnowplow: NotificationTracker

    @Inject
    lateinit var prefs: IPreferenceHelper
    @Inject
    lateinit var repo: NotificationRepo

    override fun onReceive(context: Context, intent: Intent) {
        // Receivers are created by the system, so injection has to happen here before any field is
        // read.
        InjectorHolder.injector.inject(this)
        val actionIntent = intent.action

        if ("notification_cancelled" == actionIntent) {
            val extras = intent.extras
            var notificationType = extras?.getString("type")?: ""
            // A type outside these five, including the empty type used when the extra is missing,
            // deletes nothing but is still tracked below.
            when(notificationType){
                "EOI" -> {
                    repo.deleteNotifications("EOI")
                }
                "ACC" -> {
                    repo.deleteNotifications("ACC")
                }
                "REM" -> {
                    repo.deleteNotifications("REM")
                }
                "MEET" -> {
                    repo.deleteNotifications("MEET")
                }
                "MEET_VOICE" -> {
                    repo.deleteNotifications("MEET_VOICE")
                }
            }
            // A missing tid or evt_ref extra becomes an empty string, and amplified defaults to
            // false.
            val extra: String = intent.getStringExtra("tid")?: ""
            val erm = intent.getStringExtra("evt_ref")?: ""
            val creator = intent.getBooleanExtra("amplified", false)
            val negativeTrackingData = NotificationTrackingPayload(prefs.memberInfo.memberLogin, 4.toString(), notificationType, erm, extra, "", creator)
            notificationTrackingSnowplow.track(negativeTrackingData, false)
        }
    }


}
