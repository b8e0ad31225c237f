/*
 * Writes the three dependencies of a NewNotificationBroadcastReceiver straight into its
 * package-visible fields, with one static method per field.
 */
package com.zalvara.android.service.fcm;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repository.notification.NotificationRepo;
import com.zalvara.android.tracking2.NotificationTracker;

public final class NewNotificationBroadcastReceiver_MembersInjector {
    public static void injectEventTracker(NewNotificationBroadcastReceiver newNotificationBroadcastReceiver, NotificationTracker notificationTracker) {
        // The NotificationTracker is stored in the field named notificationTrackingSnowplow.
        newNotificationBroadcastReceiver.notificationTrackingSnowplow = notificationTracker;
    }

    public static void injectPreferenceHelper(NewNotificationBroadcastReceiver newNotificationBroadcastReceiver, IPreferenceHelper iPreferenceHelper) {
        newNotificationBroadcastReceiver.prefs = iPreferenceHelper;
    }

    /**
     * This method stores a NotificationRepo in the repo field, even though its name mentions a
     * feature tracker.
     */
    public static void injectFeatureTracker(NewNotificationBroadcastReceiver newNotificationBroadcastReceiver, NotificationRepo notificationRepo) {
        newNotificationBroadcastReceiver.repo = notificationRepo;
    }
}
