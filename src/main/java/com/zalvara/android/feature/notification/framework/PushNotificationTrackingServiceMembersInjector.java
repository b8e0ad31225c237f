package com.zalvara.android.feature.notification.framework;

import com.zalvara.android.tracking2.NotificationTracker;

/**
 * Sets the tracker on a service the framework has already created, by writing the field directly.
 */
public final class PushNotificationTrackingServiceMembersInjector implements k.a<PushNotificationTrackingService> {
  public static void injectTracker(PushNotificationTrackingService instance,
      NotificationTracker tracker) {
    instance.notificationTracking = tracker;
  }
}
