/*
 * Fills the two package-visible dependency fields of NotificationBroadcastReceiver by direct
 * assignment. Both fields must be set before onReceive reads them to build and send its payload.
 */
package com.zalvara.android.service.fcm;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.tracking2.NotificationTracker;

public final class NotificationBroadcastReceiver_MembersInjector {
    public static void injectPreferenceHelper(NotificationBroadcastReceiver notificationBroadcastReceiver, IPreferenceHelper iPreferenceHelper) {
        notificationBroadcastReceiver.preferenceHelper = iPreferenceHelper;
    }

    public static void injectEventTracker(NotificationBroadcastReceiver notificationBroadcastReceiver, NotificationTracker notificationTracker) {
        notificationBroadcastReceiver.eventTracker = notificationTracker;
    }
}
