/*
 * Single static setter that stores a NotificationTracker in the notificationTrackingSnowplow field
 * of a PushNotificationTrackingService instance.
 */
package com.zalvara.android.feature.notification.framework;

import dagger.MembersInjector;

import com.zalvara.android.tracking2.NotificationTracker;

public final class PushNotificationTrackingServiceMembersInjector {
  public static void injectTracker(PushNotificationTrackingService instance,
      NotificationTracker tracker) {
    instance.notificationTrackingSnowplow = tracker;
  }
}
