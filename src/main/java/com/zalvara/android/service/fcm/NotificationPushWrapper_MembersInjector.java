package com.zalvara.android.service.fcm;

public final class NotificationPushWrapper_MembersInjector {
    /**
     * Injects a NotificationPool into a NotificationPushWrapper by assigning its package-visible
     * pool field.
     */
    public static void injectNotificationCreator(NotificationPushWrapper notificationPushWrapper, com.melvozo.notificationcreator.NotificationPool notificationCreator) {
        notificationPushWrapper.pool = notificationCreator;
    }
}
